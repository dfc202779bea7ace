/*
 * Holds any array type as an Object, together with a start index and a length that are stored
 * without checks.
 */
package app.tree.lib.common.base.segments;

/**
 * A run of elements of an array: the array, the first index and the count.
 */
public final class ArraySegment {
    private final Object array;
    public final int offset;
    public final int count;

    public ArraySegment(Object array, int offset, int count) {
        this.array = array;
        this.offset = offset;
        this.count = count;
    }

    public Object getArray() { return array; }
}
