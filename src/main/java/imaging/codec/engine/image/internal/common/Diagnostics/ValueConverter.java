/*
 * Casts a boxed element from an array view to Number and narrows it; a non-Number element throws
 * ClassCastException.
 */
package imaging.codec.engine.image.internal.common.Diagnostics;

/**
 * Converts the boxed elements of an entry view.
 */
public final class ValueConverter
{
    private ValueConverter() { }

    public static long toLong(Object value) { return ((Number) value).longValue(); }

    public static byte toByte(Object value) { return ((Number) value).byteValue(); }
}
