/*
 * Turns a record rectangle into a float TextRun.
 */
package app.render.emfplus.imaging;

import app.geom.rect.Keyframe;
import app.render.emfplus.geometry.TextRun;

/**
 * Converts record rectangles to float rectangles.
 */
public final class GeometryConverter
{
    private GeometryConverter() { }

    public static TextRun create(Keyframe area)
    {
        // The rectangle is given by its corners, so its width is right minus left and its height
        // is bottom minus top.
        return TextRun.ofCorners(area.getLeft(), area.getTop(), area.getRight(), area.getBottom());
    }
}
