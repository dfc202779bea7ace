/*
 * Maps record points to immutable float points.
 */
package app.render.emfplus.convert;

import app.geom.rect.ChannelInfo;
import app.render.emfplus.geometry.Point2;

/**
 * Converts record points to float points.
 */
public final class ModelConverter
{
    private ModelConverter() { }

    public static Point2 toPoint(ChannelInfo point) { return new Point2(point.getX(), point.getY()); }

    /**
     * The result has the same length and index order as the input, so an empty input gives an
     * empty array. A null element fails in toPoint with a NullPointerException.
     */
    public static Point2[] convert(ChannelInfo[] points)
    {
        Point2[] result = new Point2[points.length];
        for (int i = 0; i < points.length; i++)
            result[i] = toPoint(points[i]);
        return result;
    }
}
