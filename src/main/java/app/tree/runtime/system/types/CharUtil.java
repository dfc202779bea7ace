/*
 * Converts Decimal values through Decimal's static converters, boxed numbers by casting to Number,
 * and strings to a char or to bytes. Bad text becomes FormatError, and null text becomes
 * ArgumentNullError.
 */
package app.tree.runtime.system.types;

import java.util.Base64;

/** Conversions of Decimal, boxed numbers and strings to the primitive types. */
public final class CharUtil {

    private CharUtil() {
    }

    public static boolean toBoolean(Decimal value) {
        // Any non-zero Decimal gives true, and zero gives false.
        return !value.isZero();
    }

    public static byte toByteValue(Decimal value) {
        return Decimal.toByteUnsigned(value);
    }

    public static short toInt16Value(Decimal value) {
        return Decimal.toInt16(value);
    }

    public static int toInt32Value(Decimal value) {
        return Decimal.toInt32(value);
    }

    public static long toInt64Value(Decimal value) {
        return Decimal.toInt64(value);
    }

    public static float toSingleValue(Decimal value) {
        return Decimal.toFloat(value);
    }

    public static double toDoubleValue(Decimal value) {
        return Decimal.toDouble(value);
    }

    public static int toInt32Boxed(Object o) {
        // A value that is not a Number throws ClassCastException, and null throws
        // NullPointerException; the same holds for the two converters below.
        return ((Number) o).intValue();
    }

    public static long toInt64Boxed(Object o) {
        return ((Number) o).longValue();
    }

    public static double toDoubleBoxed(Object o) {
        return ((Number) o).doubleValue();
    }

    /** The single character of a one-character string. */
    public static char toChar(String s) {
        if (s == null) {
            throw new ArgumentNullError("value");
        }
        // Both the empty string and longer strings fail here.
        if (s.length() != 1) {
            throw new FormatError("String must be exactly one character long.");
        }
        return s.charAt(0);
    }

    /** Decodes base-64 text. */
    public static byte[] toBytes(String base64) {
        if (base64 == null) {
            throw new ArgumentNullError("s");
        }
        try {
            // The MIME decoder skips line breaks and other characters outside the base-64
            // alphabet, so wrapped text decodes; bad padding throws IllegalArgumentException,
            // which becomes FormatError.
            return Base64.getMimeDecoder().decode(base64);
        } catch (IllegalArgumentException e) {
            throw new FormatError("The input is not a valid Base-64 string.");
        }
    }
}
