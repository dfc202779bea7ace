/*
 * Declares five constants, VALUE0 to VALUE4, with indexes 0 to 4 passed to BitFlags through the
 * private constructor. It calls initNames with this class after all five are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet11 extends BitFlags<IndexedConstantSet11> {
    public static final IndexedConstantSet11 VALUE0                  = new IndexedConstantSet11(0);
    public static final IndexedConstantSet11 VALUE1                  = new IndexedConstantSet11(1);
    public static final IndexedConstantSet11 VALUE2                  = new IndexedConstantSet11(2);
    public static final IndexedConstantSet11 VALUE3                  = new IndexedConstantSet11(3);
    public static final IndexedConstantSet11 VALUE4                  = new IndexedConstantSet11(4);

    static {
        initNames(IndexedConstantSet11.class);
    }

    /**
     * This constructor is public and takes no index, so instances can be made anywhere that are
     * not among the five constants.
     */
    public IndexedConstantSet11() {}

    private IndexedConstantSet11(final int index) {
        super(index);
    }
}
