/*
 * Adds a fixed element size in bytes to ArrayHandle, so a byte offset can be turned into an
 * element index: offset 12 with size 4 is element 3.
 */
package app.port.common.lib.runtime.support.handle;

/**
 * An array handle that knows the size in bytes of one element of its array.
 */
public class TypedArrayHandle extends ArrayHandle {

    private final int elementSize;

    public TypedArrayHandle(Object array, int offset, int elementSize) {
        super(array, offset);
        this.elementSize = elementSize;
    }

    public int getElementSize() {
        return elementSize;
    }
}
