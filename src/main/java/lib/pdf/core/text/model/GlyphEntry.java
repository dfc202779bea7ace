/*
 * Value object pairing a glyph code with its name, usable as a key in hash-based collections.
 */
package lib.pdf.core.text.model;

/**
 * One glyph of a font program: its code and name; equal when both are.
 */
public final class GlyphEntry
{
    private final int code;
    private final String name;

    public GlyphEntry(int code, String name)
    {
        this.code = code;
        this.name = name;
    }

    @Override
    public boolean equals(Object other)
    {
        // The name may be null; two null names count as equal.
        return other instanceof GlyphEntry && ((GlyphEntry) other).code == code
                && java.util.Objects.equals(((GlyphEntry) other).name, name);
    }

    @Override
    public int hashCode()
    {
        // Uses the same two fields as equals, so equal entries always hash alike.
        return code * 31 + java.util.Objects.hashCode(name);
    }
}
