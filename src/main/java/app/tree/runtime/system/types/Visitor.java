/*
 * Wraps any array object so callers can read, write and copy elements through
 * java.lang.reflect.Array without knowing the component type.
 */
package app.tree.runtime.system.types;

import java.lang.reflect.Array;

/**
 * Index access to any Java array, primitive or object; values are boxed and unboxed as needed.
 */
public final class Visitor {

    private final Object array;

    private Visitor(Object array) {
        this.array = array;
    }

    /**
     * Null maps to null; anything that is not an array throws ArgumentError.
     */
    public static Visitor wrap(Object array) {
        if (array == null) {
            return null;
        }
        if (!array.getClass().isArray()) {
            throw new ArgumentError("Object is not an array.", "array");
        }
        return new Visitor(array);
    }

    public static void arraycopy(Visitor src, int srcIndex, Visitor dst, int dstIndex, int length) {
        // System.arraycopy does not convert between primitive types, so copying int[] into long[]
        // throws ArrayStoreException; bounds errors throw IndexOutOfBoundsException.
        System.arraycopy(src.array, srcIndex, dst.array, dstIndex, length);
    }

    public Object getArray() {
        return array;
    }

    /**
     * Java arrays have one dimension; an array of arrays is a jagged array of rank 1.
     */
    public int getRank() {
        return 1;
    }

    public int length() {
        return Array.getLength(array);
    }

    public Object getElement(int index) {
        // Primitive elements come back boxed, so an int element returns as an Integer.
        return Array.get(array, index);
    }

    public void setElement(Object value, int index) {
        // Array.set unboxes and widens, so an Integer fits a long[]; a value that cannot be
        // converted throws IllegalArgumentException.
        Array.set(array, index, value);
    }

    /**
     * Stores the visited value at the index, as setElement does.
     */
    public void visit(Object value, int index) {
        setElement(value, index);
    }
}
