/*
 * Wraps a Java array behind a length and an indexed setter; ObjectList.copyTo writes through it.
 */
package app.lib.runtime.compat.dotnet.system.arrays;

import app.tree.runtime.system.types.Visitor;

/**
 * Index access to a Java array of any element type.
 */
public class SystemArray {

    private final Visitor array;

    public SystemArray(Object array) {
        this.array = Visitor.wrap(array);
    }

    public int getLength() {
        return array.length();
    }

    /**
     * Takes the value before the index, the opposite of the usual Java setter order.
     */
    public void setValue(Object value, int index) {
        array.setElement(value, index);
    }
}
