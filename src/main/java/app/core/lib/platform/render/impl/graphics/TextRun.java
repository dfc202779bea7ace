package app.core.lib.platform.render.impl.graphics;

/**
 * A layout rectangle in floating point.
 */
public final class TextRun
{
    final float x;
    final float y;
    final float width;
    final float height;

    public TextRun(float x, float y, float width, float height)
    {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
