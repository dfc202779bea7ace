/*
 * Turns the bytes of a text string into glyph entries: each char of the raw string is one code,
 * named through the function given at construction.
 */
package lib.pdf.core.text.fonts;

import lib.pdf.core.text.model.GlyphEntry;
import pdf.objectstream.PdfString;

import java.util.function.IntFunction;

/**
 * The glyphs of a font program as encoded text selects them: one byte a code, each code named by
 * the font's encoding.
 */
public class FontFile
{
    private final IntFunction<String> glyphNames;

    public FontFile(IntFunction<String> glyphNames)
    {
        this.glyphNames = glyphNames;
    }

    public GlyphEntry[] getGlyphs(PdfString text)
    {
        String raw = text.raw();
        GlyphEntry[] glyphs = new GlyphEntry[raw.length()];
        // One entry per byte, in order: raw "AB" gives (65, name of 65) and (66, name of 66); an
        // empty string gives an empty array.
        for (int i = 0; i < raw.length(); i++)
        {
            glyphs[i] = new GlyphEntry(raw.charAt(i), glyphNames.apply(raw.charAt(i)));
        }
        return glyphs;
    }
}
