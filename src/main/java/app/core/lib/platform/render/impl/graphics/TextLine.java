package app.core.lib.platform.render.impl.graphics;

/**
 * The measured size of a line of text.
 */
public final class TextLine
{
    private float width;
    private float height;

    public TextLine() { }

    TextLine(float width, float height)
    {
        this.width = width;
        this.height = height;
    }

    /** Copies this size into the target. */
    public void alignTo(TextLine target)
    {
        target.width = width;
        target.height = height;
    }

    public float getWidth() { return width; }
    public float getHeight() { return height; }
}
