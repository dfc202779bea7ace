/*
 * Wraps the caller's array by reference, so values written through set land in that array; indexes
 * outside it throw ArrayIndexOutOfBoundsException.
 */
package app.geom.runtime.system.lang;

/**
 * An array the list helpers copy into.
 */
public final class ArrayUtils {
    private final Object[] array;

    public ArrayUtils(Object[] array) {
        this.array = array;
    }

    public int length() { return array.length; }

    public Object get(int index) { return array[index]; }

    public void set(int index, Object value) { array[index] = value; }
}
