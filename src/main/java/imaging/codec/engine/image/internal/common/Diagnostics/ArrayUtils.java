/*
 * Reads the length and boxed elements of any array through java.lang.reflect.Array, so int, long,
 * byte and Rational arrays all look the same to the writer.
 */
package imaging.codec.engine.image.internal.common.Diagnostics;

import java.lang.reflect.Array;

/**
 * A read-only view of the values of an entry, whatever the primitive array type behind them.
 */
public final class ArrayUtils
{
    private final Object array;

    /**
     * The array is held by reference, and a non-array object makes length and get throw
     * IllegalArgumentException.
     */
    public ArrayUtils(Object array)
    {
        this.array = array;
    }

    public int length() { return Array.getLength(array); }

    public Object get(int index) { return Array.get(array, index); }
}
