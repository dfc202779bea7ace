/*
 * An immutable font description made of a family, an em size and a style bit mask.
 */
package app.render.emfplus.graphics;

/**
 * A font: family, em size and style bits (1 bold, 2 italic, 4 underline, 8 strikeout).
 */
public final class Font
{
    private final String family;
    private final float size;
    private final int style;

    public Font(String family, float size, int style)
    {
        this.family = family;
        this.size = size;
        this.style = style;
    }

    public String getFamily() { return family; }
    public float getSize() { return size; }
    public int getStyle() { return style; }
    /**
     * The bit tests can combine. For example, style 3 is both bold and italic. Bit 8 has no test
     * of its own, so read it through getStyle.
     */
    public boolean isBold() { return (style & 1) != 0; }
    public boolean isItalic() { return (style & 2) != 0; }
    public boolean isUnderline() { return (style & 4) != 0; }
}
