/*
 * Holds glyph width ranges parsed from a PDF widths array and answers metric lookups by glyph
 * index. Each range is either a start code with a list of widths, or a start and end code sharing
 * one WidthTriple. When no range supplies a nonzero width, the lookup falls back to a default
 * triple.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

final class GlyphWidthTable
{
    /**
     * Returned by getMetrics when no range gives a nonzero width.
     */
    private static WidthTriple defaultMetrics = new WidthTriple(
            -1000.0, 500.0, 880.0);
    private app.collection.stack.ItemList ranges = new app.collection.stack.ItemList();

    public GlyphWidthTable(lib.pdf.core.document.objects.PdfArray widthsArray)
    {
        this((pdf.objectstream.Location) widthsArray);
        // each entry is a start code followed either by an array of widths
        // or by an end code and three metric values
        for (int i = 0; i < widthsArray.getCount();)
        {
            // Example: [10 20 -1000 0 880] yields one MetricRange covering 10 to 20 with the
            // triple (-1000, 0, 880).
            pdf.objectstream.PdfNumber a = widthsArray.get(i++).asNumber();
            lib.pdf.core.document.objects.PdfObject b = widthsArray.get(i++);
            // An entry reporting isDictionary is converted with toArray and treated as the list of
            // widths.
            if (b.isDictionary())
                ranges.add(new WidthRange(a.intValue(), b.toArray()));
            else if (b.isNumber())
            {
                pdf.objectstream.PdfNumber c = b.asNumber();
                pdf.objectstream.PdfNumber d = widthsArray.get(i++).asNumber();
                pdf.objectstream.PdfNumber e = widthsArray.get(i++).asNumber();
                pdf.objectstream.PdfNumber f = widthsArray.get(i++).asNumber();
                ranges.add(new MetricRange(a.intValue(), c.intValue(),
                        new WidthTriple(d.doubleValue(), e.doubleValue(),
                                f.doubleValue())));
            }
        }
    }

    public GlyphWidthTable(pdf.objectstream.Location data)
    {
    }

    public final boolean containsGlyph(int glyphIndex)
    {
        for (int i = 0; i < ranges.size(); i++)
            if (((GlyphRange) ranges.get(i)).containsGlyph(glyphIndex))
                return true;
        return false;
    }

    public final WidthTriple getMetrics(int glyphIndex)
    {
        for (int i = 0; i < ranges.size(); i++)
        {
            GlyphRange metricRange = (GlyphRange) ranges.get(i);
            // lookup runs before containsGlyph is checked. A range is chosen only if it contains
            // the glyph and yields a nonzero width, and the first such range wins.
            WidthTriple tempResult = metricRange.lookup(glyphIndex).toTriple();
            if (metricRange.containsGlyph(glyphIndex)
                    && tempResult.width != 0.0)
                return tempResult;
        }
        return defaultMetrics;
    }
}
