package app.core.lib.platform.render.impl.util;

import java.lang.reflect.Array;

/**
 * Array helpers of the renderer.
 */
public final class ArrayUtils
{
    private ArrayUtils() { }

    /** An array of the length whose elements are new instances made by the no-argument constructor. */
    public static Object newArray(Class<?> elementType, int length)
    {
        Object array = Array.newInstance(elementType, length);
        try
        {
            for (int i = 0; i < length; i++)
                Array.set(array, i, elementType.getDeclaredConstructor().newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalArgumentException("No default instance of " + elementType.getName(), e);
        }
        return array;
    }

    public static Object[] castArray(Object array) { return (Object[]) array; }
}
