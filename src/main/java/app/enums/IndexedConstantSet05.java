/*
 * Declares four constants, VALUE0 to VALUE3, with indexes 0 to 3 passed to BitFlags. It then calls
 * initNames with the class object; the static block follows the fields so that all four are
 * non-null when it runs.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet05 extends BitFlags<IndexedConstantSet05> {
    public static final IndexedConstantSet05 VALUE0                  = new IndexedConstantSet05(0);
    public static final IndexedConstantSet05 VALUE1                  = new IndexedConstantSet05(1);
    public static final IndexedConstantSet05 VALUE2                  = new IndexedConstantSet05(2);
    public static final IndexedConstantSet05 VALUE3                  = new IndexedConstantSet05(3);

    static {
        initNames(IndexedConstantSet05.class);
    }

    protected IndexedConstantSet05() {}

    private IndexedConstantSet05(final int index) {
        super(index);
    }
}
