/*
 * Number helpers used by the EMF+ conversion, such as turning a font height into a size.
 */
package app.render.emfplus.diagnostics;

/**
 * Number helpers of the EMF+ code.
 */
public final class ColorMath
{
    private ColorMath() { }

    /** A record's font height may be negative (character height, as in GDI); its size is the magnitude. */
    public static float normalizeWeight(float height) { return Math.abs(height); }
}
