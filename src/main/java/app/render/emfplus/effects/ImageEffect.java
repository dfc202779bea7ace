/*
 * Holds the closed boundary path of a path gradient as an array of points.
 */
package app.render.emfplus.effects;

import app.render.emfplus.geometry.Point2;

/**
 * A closed graphics path (the boundary of a path gradient).
 */
public class ImageEffect
{
    /**
     * Starts empty, so getPoints returns a zero-length array before setSource is called.
     */
    private Point2[] points = new Point2[0];

    public Point2[] getPoints() { return points.clone(); }

    public void setSource(ImageSource source) { this.points = source.getPoints(); }
}
