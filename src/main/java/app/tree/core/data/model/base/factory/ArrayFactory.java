/*
 * Builds arrays of the element type taken from an ArrayTypeBuilder, optionally filled with one
 * value, through java.lang.reflect.Array so primitive element types work too.
 */
package app.tree.core.data.model.base.factory;

import app.tree.core.data.model.base.builders.ArrayTypeBuilder;

import java.lang.reflect.Array;

/**
 * Makes arrays of one element type.
 */
public class ArrayFactory {

    private final Class<?> type;

    private ArrayFactory(Class<?> type) {
        this.type = type;
    }

    public static ArrayFactory build(ArrayTypeBuilder builder) {
        return new ArrayFactory(builder.getType());
    }

    /**
     * A new array of the given length with every element set to value; a null value leaves the
     * elements at their defaults.
     */
    public Object setElement(int length, Object value) {
        // With type int.class, length 3 and value 7, this gives int[]{7, 7, 7}; a negative length
        // throws NegativeArraySizeException.
        Object array = Array.newInstance(type, length);
        if (value != null) {
            for (int i = 0; i < length; i++) {
                Array.set(array, i, value);
            }
        }
        return array;
    }
}
