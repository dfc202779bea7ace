/*
 * An immutable float point. Both coordinates are fixed at construction.
 */
package app.render.emfplus.geometry;

/**
 * A point in floating point.
 */
public final class Point2
{
    private final float x;
    private final float y;

    public Point2(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
