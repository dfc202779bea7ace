/*
 * Supplies the per-code width that the measuring code scales, taking it from the dictionary's
 * Widths array or, only when that array is absent, from bundled standard-font metrics.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.document.encoding.GlyphNames;
import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;

/**
 * A simple Type 1 font dictionary: widths from /FirstChar and /Widths, and for the standard 14
 * fonts without widths from their bundled metrics.
 */
public class Type1SimpleFont extends AbstractType1Font implements SimpleFont
{
    public Type1SimpleFont(Path path)
    {
        super(path);
    }

    @Override
    protected double glyphWidth(int code)
    {
        app.collection.stack.ItemList widths = getWidths();
        // Widths[0] belongs to FirstChar, so with FirstChar 32 the code 65 reads Widths[33].
        int index = code - getFirstChar();
        if (widths != null && index >= 0 && index < widths.size())
        {
            return ((PdfObject) widths.get(index)).asNumber().doubleValue();
        }
        // When a Widths array exists but does not cover the code, metrics stays null and the width
        // is 0; the standard metrics are looked up by the character WinAnsiEncoding gives the
        // code.
        AfmMetrics metrics = widths == null ? standardMetrics() : null;
        return metrics != null
                ? metrics.getStringWidth(String.valueOf(winAnsiChar(code)), 0, 0, 1000, new GlyphNames.Lookup.CharNames(), null)
                : 0;
    }
}
