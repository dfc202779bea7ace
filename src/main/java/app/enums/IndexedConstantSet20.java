package app.enums;

import app.copy.BitFlags;

/**
 * Declares two constants, VALUE0 and VALUE1, with indexes 0 and 1 passed to BitFlags, then calls
 * initNames with this class after both are set.
 */
public final class IndexedConstantSet20 extends BitFlags<IndexedConstantSet20> {
    public static final IndexedConstantSet20 VALUE0                  = new IndexedConstantSet20(0);
    public static final IndexedConstantSet20 VALUE1                  = new IndexedConstantSet20(1);

    static {
        initNames(IndexedConstantSet20.class);
    }

    protected IndexedConstantSet20() {}

    private IndexedConstantSet20(final int index) {
        super(index);
    }
}
