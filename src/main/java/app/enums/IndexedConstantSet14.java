package app.enums;

import app.copy.BitFlags;

/**
 * Declares three constants, VALUE0 to VALUE2, given indexes 0 to 2 through the private
 * constructor. The static block, placed after them, then calls initNames with this class.
 */
public final class IndexedConstantSet14 extends BitFlags<IndexedConstantSet14> {
    public static final IndexedConstantSet14 VALUE0                  = new IndexedConstantSet14(0);
    public static final IndexedConstantSet14 VALUE1                  = new IndexedConstantSet14(1);
    public static final IndexedConstantSet14 VALUE2                  = new IndexedConstantSet14(2);

    static {
        initNames(IndexedConstantSet14.class);
    }

    protected IndexedConstantSet14() {}

    private IndexedConstantSet14(final int index) {
        super(index);
    }
}
