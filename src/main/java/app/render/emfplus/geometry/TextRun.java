/*
 * An immutable float rectangle, built either from its origin and size or from its corners.
 */
package app.render.emfplus.geometry;

/**
 * A rectangle in floating point (x, y, width, height).
 */
public final class TextRun
{
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public TextRun(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * For example, left 10, top 20, right 30 and bottom 50 give x 10, y 20, width 20 and height
     * 30. Corners given in reverse order give a negative width or height.
     */
    public static TextRun ofCorners(float left, float top, float right, float bottom)
    {
        return new TextRun(left, top, right - left, bottom - top);
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
