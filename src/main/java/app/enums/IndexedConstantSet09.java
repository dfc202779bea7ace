/*
 * Declares three constants, VALUE0 to VALUE2, whose indexes 0, 1 and 2 go to BitFlags through the
 * private constructor. initNames is called with this class after the fields are set.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet09 extends BitFlags<IndexedConstantSet09> {
    public static final IndexedConstantSet09 VALUE0                  = new IndexedConstantSet09(0);
    public static final IndexedConstantSet09 VALUE1                  = new IndexedConstantSet09(1);
    public static final IndexedConstantSet09 VALUE2                  = new IndexedConstantSet09(2);

    static {
        initNames(IndexedConstantSet09.class);
    }

    protected IndexedConstantSet09() {}

    private IndexedConstantSet09(final int index) {
        super(index);
    }
}
