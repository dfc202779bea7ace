/*
 * An immutable float vector. Both components are fixed at construction.
 */
package app.render.emfplus.geometry;

/**
 * A vector in floating point.
 */
public final class TextLine
{
    private final float x;
    private final float y;

    public TextLine(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
}
