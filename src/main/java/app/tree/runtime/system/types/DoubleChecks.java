/*
 * Exact infinity tests, a comparison with relative tolerance, and parsing that follows the
 * separators of a NumberFormatInfo.
 */
package app.tree.runtime.system.types;

/** Checks and parsing of double values. */
public final class DoubleChecks {

    private DoubleChecks() {
    }

    public static boolean isPositiveInfinity(double d) {
        return d == Double.POSITIVE_INFINITY;
    }

    public static boolean isNegativeInfinity(double d) {
        return d == Double.NEGATIVE_INFINITY;
    }

    /** True when the values differ by no more than a small relative tolerance. */
    public static boolean nearlyEquals(double a, double b) {
        if (a == b) {
            return true;
        }
        // The tolerance is 1e-10 of the larger magnitude, and at least 1e-10 absolute. For
        // example, 1e6 and 1e6+1e-5 differ by 1e-5, which is at most 1e-4, so they match. NaN
        // never matches.
        return Math.abs(a - b) <= 1e-10 * Math.max(1.0, Math.max(Math.abs(a), Math.abs(b)));
    }

    /** Parses a number written with the provider's separators (invariant when null). */
    public static double parseDouble(String s, FormatProvider provider) {
        if (s == null) {
            throw new ArgumentNullError("s");
        }
        NumberFormatHolder.NumberFormatInfo info = provider == null
                ? NumberFormatHolder.NumberFormatInfo.getInvariantInfo()
                : NumberFormatHolder.NumberFormatInfo.fromProvider(provider);
        // Group separators are removed first, so in a culture with "." for grouping and "," for
        // decimals "1.234,5" becomes "1234,5" and then "1234.5".
        String text = s.strip().replace(info.groupSeparator(), "").replace(info.decimalSeparator(), ".");
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new FormatError("Input string was not in a correct format.");
        }
    }
}
