/*
 * Turns an int into decimal or hex text, chosen by the first letter of the format string.
 */
package app.geom.runtime.system.lang;

import app.geom.runtime.system.globalization.CultureInfo;

/**
 * Number formatting with the standard format letters.
 */
public final class IntFormatter {
    private IntFormatter() {
    }

    /** "x"/"X" give lower/upper hex (an optional digit count pads), anything else decimal. */
    public static String format(int value, String format, CultureInfo culture) {
        if (format != null && !format.isEmpty() && (format.charAt(0) == 'x' || format.charAt(0) == 'X')) {
            // Negative values come out as two's complement, so -1 gives "ffffffff".
            String hex = Integer.toHexString(value);
            // Digits after the letter give the minimum width: 255 with "x4" gives "ff", padded to
            // "00ff". A non-numeric tail such as "xz" throws NumberFormatException.
            int digits = format.length() > 1 ? Integer.parseInt(format.substring(1)) : 0;
            while (hex.length() < digits) hex = "0" + hex;
            // The culture is used only for this uppercasing; "x" and decimal output ignore it.
            return format.charAt(0) == 'X' ? hex.toUpperCase(culture.getLocale()) : hex;
        }
        return Integer.toString(value);
    }
}
