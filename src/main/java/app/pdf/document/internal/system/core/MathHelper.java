/*
 * Passes min and max of two doubles to Math, so the results for NaN and signed zero are Math's.
 */
package app.pdf.document.internal.system.core;

/** Math helpers. */
public final class MathHelper {

    private MathHelper() {
    }

    public static double min(double a, double b) {
        return Math.min(a, b);
    }

    public static double max(double a, double b) {
        return Math.max(a, b);
    }
}
