/*
 * Builds a typed array by reflection and fills every slot with its own newly constructed element;
 * unwrap only casts the result back to Object[].
 */
package app.diagnostics;

import java.lang.reflect.Array;

/**
 * Creates typed arrays whose slots hold fresh instances of the element type.
 */
public final class TypedArrays
{
    private TypedArrays()
    {
    }

    /**
     * Creates an array of n elements of the given type (a Class); each slot gets a new instance
     * made by the type's no-argument constructor.
     */
    public static Object newArray(Object type, int n)
    {
        // type must be a Class, or this cast throws ClassCastException; a primitive class would
        // make a primitive array, which the Object[] cast rejects.
        Class<?> cls = (Class<?>) type;
        Object[] array = (Object[]) Array.newInstance(cls, n);
        try
        {
            for (int i = 0; i < n; i++)
            {
                // getDeclaredConstructor also finds non-public constructors, but calling one from
                // here still fails on access; that failure and a missing constructor both become
                // IllegalStateException. An n of 0 gives an empty array.
                array[i] = cls.getDeclaredConstructor().newInstance();
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException("Cannot create " + cls.getName(), e);
        }
        return array;
    }

    public static Object[] unwrap(Object array)
    {
        return (Object[]) array;
    }
}
