/*
 * Keeps a font program's glyphs in insertion order.
 */
package lib.pdf.core.text.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A font program kept as the list of glyphs it holds (a subset grows as text is encoded).
 */
public class GlyphList extends FontProgram
{
    private final List<GlyphEntry> entries = new ArrayList<>();

    /**
     * Returns the live list, so callers add glyphs by changing it directly.
     */
    public List<GlyphEntry> getEntries()
    {
        return entries;
    }
}
