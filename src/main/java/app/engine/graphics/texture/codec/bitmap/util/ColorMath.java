/*
 * Math.rint rounds ties to even: 2.5 gives 2.0, while 3.5 gives 4.0.
 */
package app.engine.graphics.texture.codec.bitmap.util;

/**
 * Rounding of the channel scaling.
 */
public final class ColorMath {
    private ColorMath() {
    }

    /** Rounds half to even. */
    public static double round(double value) { return Math.rint(value); }
}
