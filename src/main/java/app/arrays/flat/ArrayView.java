/*
 * Wraps a Java array of any component type behind one indexed, iterable interface: wrap picks a
 * type-specific view, and create builds a new array through the factory and then wraps it. Views
 * keep the array itself rather than a copy, so writes through setElement show up in the caller's
 * array.
 */
package app.arrays.flat;

import app.tree.core.data.errors.InvalidTypeException;
import app.tree.core.data.model.base.builders.ArrayTypeBuilder;
import app.tree.core.data.model.base.factory.ArrayFactory;
import app.tree.core.data.model.base.flat.FlatArray;

public abstract class ArrayView<T> implements IndexedArray<T>, Iterable<T>
{
    public static <T> ArrayView<T> newArray(Class<T> type, int length)
    {
        return create(type, length, null);
    }

    // Picks the view class matching the array's component type; anything else is viewed as Object[].
    public static <T> ArrayView<T> wrap(Object array)
    {
        Class type = array.getClass().getComponentType();
        if (type == byte.class)
        {
            return new ByteArrayView(array);
        }
        if (type == short.class)
        {
            return new ShortArrayView(array);
        }
        if (type == int.class)
        {
            return new IntArrayView(array);
        }
        if (type == long.class)
        {
            return new LongArrayView(array);
        }
        if (type == float.class)
        {
            return new FloatArrayView(array);
        }
        if (type == double.class)
        {
            return new DoubleArrayView(array);
        }
        if (type == boolean.class)
        {
            return new BooleanArrayView(array);
        }
        if (type == char.class)
        {
            return new CharArrayView(array);
        }
        // Reached for reference and nested arrays. An int[][] has component type int[], so it gets
        // an ObjectArrayView whose elements are int[] rows. A non-array argument has a null
        // component type and fails the Object[] cast in the constructor.
        return new ObjectArrayView(type, array);
    }

    // Builds an array of the given element type and length through the factory and wraps it.
    public static <T> ArrayView<T> create(Class<T> type, int length, Object defvalue)
    {
        return wrap(ArrayFactory.build(new ArrayTypeBuilder().type(type)).setElement(length, defvalue));
    }

    @Override
    public FlatArray asFlatArray()
    {
        // No view that wrap returns overrides this, so calling it on any of them throws.
        throw new InvalidTypeException("It is not a FlatArray");
    }

    @Override
    public abstract void setElement(int index,T value);
}
