/*
 * Declares five constants, VALUE0 to VALUE4, with indexes 0 to 4 set through the private
 * constructor. It calls initNames with this class after all five fields are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet03 extends BitFlags<IndexedConstantSet03> {
    public static final IndexedConstantSet03 VALUE0                  = new IndexedConstantSet03(0);
    public static final IndexedConstantSet03 VALUE1                  = new IndexedConstantSet03(1);
    public static final IndexedConstantSet03 VALUE2                  = new IndexedConstantSet03(2);
    public static final IndexedConstantSet03 VALUE3                  = new IndexedConstantSet03(3);
    public static final IndexedConstantSet03 VALUE4                  = new IndexedConstantSet03(4);

    static {
        initNames(IndexedConstantSet03.class);
    }

    /**
     * This constructor is public and takes no index, so any code can create an instance that is
     * none of the five constants.
     */
    public IndexedConstantSet03() {}

    private IndexedConstantSet03(final int index) {
        super(index);
    }
}
