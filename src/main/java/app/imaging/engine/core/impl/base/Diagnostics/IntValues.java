/*
 * Converts by type: small integer boxes convert directly, other numbers only when whole, and
 * strings by parsing.
 */
package app.imaging.engine.core.impl.base.Diagnostics;

/**
 * Converts option values to int; a value that is not a whole number throws.
 */
public final class IntValues
{
    private IntValues() { }

    public static int toInt(Object value)
    {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte)
            return ((Number) value).intValue();
        // 3.0 or Long 5 convert, while 2.5 falls through to the ClassCastException. Infinity and
        // values past int range, such as 3e10, make toIntExact throw ArithmeticException.
        if (value instanceof Number && ((Number) value).doubleValue() == Math.rint(((Number) value).doubleValue()))
            return Math.toIntExact(((Number) value).longValue());
        // Surrounding spaces are trimmed, but "4.0" still throws NumberFormatException.
        if (value instanceof String)
            return Integer.parseInt(((String) value).trim());
        throw new ClassCastException("Not an integer value: " + value);
    }
}
