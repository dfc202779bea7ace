/*
 * Checks the built-in AFM metrics tables: the header values of one font index, string widths with
 * per-character output, and the valid index range 0..13.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.document.encoding.GlyphNames;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AfmMetricsTest
{
    @Test
    void helveticaMetricsAndStringWidth()
    {
        AfmMetrics helvetica = new AfmMetrics(4);
        assertEquals(718, helvetica.getAscender());
        assertEquals(-207, helvetica.getDescender());
        assertEquals(718, helvetica.getCapHeight());
        assertEquals(88, helvetica.getStdVw());
        assertEquals(0.0, helvetica.getItalicAngle());
        assertArrayEquals(new int[] {-166, -225, 1000, 931}, helvetica.getFontBBox());
        CharInfo[] chars = new CharInfo[5];
        for (int i = 0; i < chars.length; i++)
        {
            chars[i] = new CharInfo();
        }
        // Indices 0..4 cover all five characters. At size 12 the sum is 27.336, and chars[0] gets
        // H's 722 × 12 / 1000 = 8.664.
        double width = helvetica.getStringWidth("Hello", 0, 4, 12, new GlyphNames.Lookup.CharNames(), chars);
        assertEquals(27.336, width, 1e-9);
        assertEquals(8.664, chars[0].width, 1e-9);
    }

    @Test
    void everyStandardFontHasMetricsAndOtherIndexesFail()
    {
        // Every index below 14 loads with a positive bbox upper x, while index 14 throws
        // ArgumentOutOfRangeError.
        for (int i = 0; i < 14; i++)
        {
            AfmMetrics metrics = new AfmMetrics(i);
            assertTrue(metrics.getFontBBox()[2] > 0, "font " + i);
        }
        assertEquals(-12.0, new AfmMetrics(6).getItalicAngle());
        // The character array may be null; 6.0 at size 10 is a width of 600 units.
        assertEquals(6.0, new AfmMetrics(0).getStringWidth("\u20ac", 0, 0, 10, new GlyphNames.Lookup.CharNames(), null), 1e-9);
        assertThrows(app.tree.runtime.system.types.ArgumentOutOfRangeError.class, () -> new AfmMetrics(14));
    }
}
