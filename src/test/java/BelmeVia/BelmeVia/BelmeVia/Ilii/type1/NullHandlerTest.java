/*
 * Checks that a NullHandler over no font is empty and measures everything as zero. It also checks
 * that a FontFileStream hands out its bytes, including through a copy.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.document.objects.StreamProvider;
import org.junit.jupiter.api.Test;
import pdf.objectstream.PdfString2;

import java.io.IOException;
import java.io.InputStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class NullHandlerTest
{
    @Test
    void nullFontMeasuresNothing()
    {
        NullHandler handler = new NullHandler(null);
        assertTrue(handler.isEmpty());
        assertEquals(0, handler.measureString("abc", 12));
        GlyphRange[][] ranges = new GlyphRange[1][];
        // Positions 2..5 inclusive give four glyph ranges even though the width is zero.
        assertEquals(0, handler.measureText(new PdfString2(null, "abcdef"), 2, 5, 12, ranges));
        assertEquals(4, ranges[0].length);
        assertEquals(0, handler.getGlyphWidth(new PdfString2(null, "a"), 12));
    }

    @Test
    void fontFileStreamGivesTheFontBytes() throws IOException
    {
        FontFileStream stream = new FontFileStream(new StreamProvider.Source(new byte[] {1, 2}));
        try (InputStream in = stream.openStream())
        {
            assertEquals(1, in.read());
            assertEquals(2, in.read());
        }
        // The copy opens a new stream that starts again at the first byte.
        try (InputStream copy = ((FontFileStream) stream.copy()).openStream())
        {
            assertEquals(1, copy.read());
        }
    }
}
