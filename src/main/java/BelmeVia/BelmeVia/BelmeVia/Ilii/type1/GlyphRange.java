/*
 * Lets W2 entries of either form be searched alike: a caller tests containsGlyph, then lookup
 * returns that code's triple or the shared NONE.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * A run of CIDs with their vertical metrics.
 */
public abstract class GlyphRange
{
    /** Metrics of a code outside every range: all zero. */
    static final WidthTriple NONE = new WidthTriple(0, 0, 0);

    public abstract boolean containsGlyph(int code);

    /**
     * The metrics of the code; a code outside the range gives all zeros.
     */
    public abstract WidthTriple lookup(int code);
}
