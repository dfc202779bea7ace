package app.render.emfplus.brush;

import app.geom.rect.IntRect;
import app.geom.rect.Keyframe;
import app.render.emfplus.geometry.Point2;
import app.render.emfplus.geometry.TextRun;
import app.render.emfplus.graphics.ColorSource;
import app.render.emfplus.runtime.Operators;

/**
 * Provides helper methods for working with rectangles.
 */
public final class RectUtils {

    /**
     * Passes the corners of a rectangle through the supplied color source and builds a rectangle from the result.
     *
     * @param rect the rectangle describing left, top, right, bottom coordinates
     * @param brush the color source applied to the corner points
     * @return a {@link TextRun} representing the rectangle
     */
    public static TextRun createRectangle(IntRect rect, ColorSource brush) {
        Point2[] pts = {new Point2(rect.getLeft(), rect.getTop()), new Point2(rect.getRight(), rect.getBottom())};
        // The rectangle is read from pts after the call, so it reflects any change setPoints makes
        // to the corner points.
        brush.setPoints(pts);
        return TextRun.ofCorners(pts[0].getX(),pts[0].getY(),pts[1].getX(),pts[1].getY());
    }

    /**
     * Normalises a rectangle specified as left/top/right/bottom coordinates.
     *
     * @param rect the raw rectangle data
     * @return a {@link IntRect} describing the rectangle
     */
    public static IntRect toRectF(Keyframe rect) {
        // Each coordinate is converted to int separately. The left, top, right, bottom order must
        // match fromCorners.
        return IntRect.fromCorners(Operators.toInt(rect.getLeft()), Operators.toInt(rect.getTop()), Operators.toInt(rect.getRight()), Operators.toInt(rect.getBottom()));
    }
}
