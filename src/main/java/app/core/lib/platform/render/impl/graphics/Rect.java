package app.core.lib.platform.render.impl.graphics;

/**
 * An integer rectangle (x, y, width, height).
 */
public final class Rect
{
    final int x;
    final int y;
    final int width;
    final int height;

    public Rect(int x, int y, int width, int height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
