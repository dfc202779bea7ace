/*
 * Declares two constants, VALUE0 and VALUE1, with indexes 0 and 1 set through the private
 * constructor. It then calls initNames with this class once both fields are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet02 extends BitFlags<IndexedConstantSet02> {
    public static final IndexedConstantSet02 VALUE0                  = new IndexedConstantSet02(0);
    public static final IndexedConstantSet02 VALUE1                  = new IndexedConstantSet02(1);

    static {
        initNames(IndexedConstantSet02.class);
    }

    protected IndexedConstantSet02() {}

    private IndexedConstantSet02(final int index) {
        super(index);
    }
}
