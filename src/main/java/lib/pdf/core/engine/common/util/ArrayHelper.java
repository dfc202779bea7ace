/*
 * Builds arrays whose runtime component type is the given class, which plain generic array
 * creation cannot do.
 */
package lib.pdf.core.engine.common.util;

import java.lang.reflect.Array;

/**
 * Typed array creation.
 */
public final class ArrayHelper
{
    private ArrayHelper()
    {
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] newArray(Class<T> type, int length)
    {
        // Elements start as null; the unchecked cast holds because the array is created with type
        // as its component.
        return (T[]) Array.newInstance(type, length);
    }
}
