/*
 * Checks width runs: a ConstantRange giving one width over a code range, and GlyphWidthTable
 * reading both forms of a vertical metrics array. array and num build bare objects with no parent
 * and are reused by FontDictionaryTest.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import org.junit.jupiter.api.Test;
import pdf.objectstream.NumberObject;
import pdf.objectstream.PdfArray;
import pdf.objectstream.PdfObject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class WidthRunsTest
{
    @Test
    void constantRangeHoldsOneWidth()
    {
        ConstantRange range = new ConstantRange(10, 20, 500);
        assertEquals(500, range.getValue(15));
        // Codes outside 10..20 read 0.
        assertEquals(0, range.getValue(25));
        PdfObject[] written = range.toPdfObjects();
        assertEquals(10, written[0].asNumber().intValue());
        assertEquals(20, written[1].asNumber().intValue());
        assertEquals(500.0, written[2].asNumber().doubleValue());
        // A range extends only to an adjacent code, 21 after the end or 9 before the start, and
        // only with the same width. 22 leaves a gap and 400 differs.
        assertTrue(range.canExtend(21, 500));
        assertTrue(range.canExtend(9, 500));
        assertFalse(range.canExtend(22, 500));
        assertFalse(range.canExtend(21, 400));
        range.extend(21, 500);
        assertEquals(21, range.getEnd());
    }

    @Test
    void verticalMetricsOfBothW2Forms()
    {
        // The first form, first last w1y v1x v1y, gives codes 10..20 the triple -900, 400, 800.
        GlyphWidthTable table = new GlyphWidthTable((lib.pdf.core.document.objects.PdfArray) array(num(10), num(20), num(-900), num(400), num(800)));
        WidthTriple metrics = table.getMetrics(15);
        assertEquals(-900, metrics.width);
        assertEquals(400, metrics.vx);
        assertEquals(800, metrics.vy);
        assertFalse(table.containsGlyph(25));
        // Code 25 is not listed, so the defaults apply: width -1000 and vy 880.
        assertEquals(-1000, table.getMetrics(25).width);
        assertEquals(880, table.getMetrics(25).vy);

        // The second form, a first code followed by an array of triples, gives 5 the first triple
        // and 6 the second, while 7 has none.
        GlyphWidthTable list = new GlyphWidthTable((lib.pdf.core.document.objects.PdfArray) array(num(5), array(num(-1000), num(250), num(880), num(-800), num(300), num(700))));
        assertEquals(-800, list.getMetrics(6).width);
        assertEquals(300, list.getMetrics(6).vx);
        assertEquals(700, list.getMetrics(6).vy);
        assertTrue(list.containsGlyph(5));
        assertFalse(list.containsGlyph(7));
    }

    static PdfArray array(PdfObject... items)
    {
        return new PdfArray(null, items);
    }

    static NumberObject num(double value)
    {
        return new NumberObject(null, value);
    }
}
