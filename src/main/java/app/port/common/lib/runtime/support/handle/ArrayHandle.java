/*
 * Pairs an array with a byte offset into it. Both are set once, and the array is kept by
 * reference, not copied.
 */
package app.port.common.lib.runtime.support.handle;

/**
 * Points into an array at a byte offset.
 */
public class ArrayHandle {

    private final Object array;
    private final int offset;

    public ArrayHandle(Object array, int offset) {
        this.array = array;
        this.offset = offset;
    }

    public Object getArray() {
        return array;
    }

    public int getOffset() {
        return offset;
    }
}
