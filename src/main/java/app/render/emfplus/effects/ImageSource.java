/*
 * An immutable set of outline points.
 */
package app.render.emfplus.effects;

import app.render.emfplus.geometry.Point2;

/**
 * The outline points a path is built from.
 */
public final class ImageSource
{
    private final Point2[] points;

    private ImageSource(Point2[] points) { this.points = points; }

    /**
     * Copies the array both here and in getPoints, so the caller and the holder never share an
     * array. Point2 is immutable.
     */
    public static ImageSource fromBitmap(Point2[] points) { return new ImageSource(points.clone()); }

    public Point2[] getPoints() { return points.clone(); }
}
