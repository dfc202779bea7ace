/*
 * Turns an option value into an int. A String is trimmed and parsed; any other value must be a
 * Number whose double value is whole and within int range.
 */
package com.lanvitec.engine.api.internal.shared.system;

/**
 * Conversions of option values; a value that is not a whole number in int range throws.
 */
public final class Convert
{
    private Convert() { }

    public static int toInt32(Object value)
    {
        if (value instanceof String)
            return Integer.parseInt(((String) value).trim());
        double d = ((Number) value).doubleValue();
        // For example, 3.0 gives 3, while 3.5 or 3e10 throws; NaN also throws, because NaN never
        // equals rint(NaN).
        if (d != Math.rint(d) || d < Integer.MIN_VALUE || d > Integer.MAX_VALUE)
            throw new ArithmeticException("Not an int value: " + value);
        return (int) d;
    }
}
