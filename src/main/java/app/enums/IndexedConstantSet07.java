/*
 * Declares five constants, VALUE0 to VALUE4, with indexes 0 to 4 given through the private
 * constructor. It then passes this class to initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet07 extends BitFlags<IndexedConstantSet07> {
    public static final IndexedConstantSet07 VALUE0                  = new IndexedConstantSet07(0);
    public static final IndexedConstantSet07 VALUE1                  = new IndexedConstantSet07(1);
    public static final IndexedConstantSet07 VALUE2                  = new IndexedConstantSet07(2);
    public static final IndexedConstantSet07 VALUE3                  = new IndexedConstantSet07(3);
    public static final IndexedConstantSet07 VALUE4                  = new IndexedConstantSet07(4);

    static {
        // This block sits after the five fields because static initializers run top to bottom.
        // Placed earlier, it would run while the fields are still null.
        initNames(IndexedConstantSet07.class);
    }

    protected IndexedConstantSet07() {}

    private IndexedConstantSet07(final int index) {
        super(index);
    }
}
