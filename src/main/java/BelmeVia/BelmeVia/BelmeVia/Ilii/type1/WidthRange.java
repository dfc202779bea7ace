/*
 * Turns a flat array of numbers into triples at construction, so a lookup indexes directly by code
 * minus start.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import lib.pdf.core.document.objects.PdfArray;

/**
 * The W2 form "start [w1y vx vy ...]": one triple per code, from start on.
 */
public class WidthRange extends GlyphRange
{
    private final int start;
    private final WidthTriple[] metrics;

    public WidthRange(int start, PdfArray triples)
    {
        this.start = start;
        // Numbers left over past a multiple of three are dropped: 7 numbers from start 10 give two
        // triples, for codes 10 and 11, and code 12 reads NONE.
        metrics = new WidthTriple[triples.getCount() / 3];
        for (int i = 0; i < metrics.length; i++)
        {
            metrics[i] = new WidthTriple(triples.get(3 * i).asNumber().doubleValue(),
                    triples.get(3 * i + 1).asNumber().doubleValue(), triples.get(3 * i + 2).asNumber().doubleValue());
        }
    }

    @Override
    public boolean containsGlyph(int code)
    {
        return code >= start && code < start + metrics.length;
    }

    @Override
    public WidthTriple lookup(int code)
    {
        return containsGlyph(code) ? metrics[code - start] : NONE;
    }
}
