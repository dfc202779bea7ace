package app.core.lib.platform.render.impl.graphics;

/**
 * Horizontal alignment of a line in its rectangle: 0 left, 1 centre, 2 right.
 */
public final class LineStyle
{
    private int style;

    public void setStyle(int style) { this.style = style; }
    int getStyle() { return style; }
}
