/*
 * Delegates to Math.min, Math.max and Math.rint; round widens the float to double first, so 2.5f
 * gives 2.0 and 3.5f gives 4.0.
 */
package app.geom.internal.core.util;

/**
 * Integer min/max and float rounding.
 */
public final class ColorMath {
    private ColorMath() {
    }

    public static int min(int a, int b) { return Math.min(a, b); }

    public static int max(int a, int b) { return Math.max(a, b); }

    /** Rounds half to even. */
    public static double round(float value) { return Math.rint(value); }
}
