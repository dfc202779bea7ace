/*
 * An affine matrix used for brush transforms, stored as six floats.
 */
package app.render.emfplus.graphics;

import app.render.emfplus.geometry.Point2;

/**
 * A 2-D affine matrix (m11, m12, m21, m22, dx, dy); setPoints transforms points in place.
 */
public class ColorSource
{
    private final float[] m;

    /**
     * The identity matrix.
     */
    public ColorSource() { this(1, 0, 0, 1, 0, 0); }

    public ColorSource(float m11, float m12, float m21, float m22, float dx, float dy)
    {
        m = new float[]{m11, m12, m21, m22, dx, dy};
    }

    /**
     * Returns a copy, so callers cannot change the matrix.
     */
    public float[] getElements() { return m.clone(); }

    /**
     * Overwrites each element of the caller's array with a new transformed point. For example, the
     * identity matrix with dx 5 maps (1, 2) to (6, 2).
     */
    public void setPoints(Point2[] points)
    {
        for (int i = 0; i < points.length; i++)
        {
            Point2 p = points[i];
            // Computes x' = x·m11 + y·m21 + dx and y' = x·m12 + y·m22 + dy.
            points[i] = new Point2(p.getX() * m[0] + p.getY() * m[2] + m[4], p.getX() * m[1] + p.getY() * m[3] + m[5]);
        }
    }
}
