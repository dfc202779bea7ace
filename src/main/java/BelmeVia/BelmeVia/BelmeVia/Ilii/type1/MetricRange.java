/*
 * Answers W2 lookups for a run of codes that all share one triple, with first and last both
 * included.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * The W2 form "first last w1y vx vy": one triple for every code from first to last.
 */
public class MetricRange extends GlyphRange
{
    private final int first;
    private final int last;
    private final WidthTriple metrics;

    public MetricRange(int first, int last, WidthTriple metrics)
    {
        this.first = first;
        this.last = last;
        this.metrics = metrics;
    }

    @Override
    public boolean containsGlyph(int code)
    {
        return code >= first && code <= last;
    }

    @Override
    public WidthTriple lookup(int code)
    {
        // Every code in the range gets the same object, and every miss gets the shared NONE, so
        // callers must copy with toTriple before changing a field.
        return containsGlyph(code) ? metrics : NONE;
    }
}
