package app.enums;

import app.copy.BitFlags;

/**
 * Declares three constants, VALUE0 to VALUE2, with indexes 0 to 2 passed through the private
 * constructor. The static block then hands this class to initNames.
 */
public final class IndexedConstantSet24 extends BitFlags<IndexedConstantSet24> {
    public static final IndexedConstantSet24 VALUE0                  = new IndexedConstantSet24(0);
    public static final IndexedConstantSet24 VALUE1                  = new IndexedConstantSet24(1);
    public static final IndexedConstantSet24 VALUE2                  = new IndexedConstantSet24(2);

    static {
        initNames(IndexedConstantSet24.class);
    }

    protected IndexedConstantSet24() {}

    private IndexedConstantSet24(final int index) {
        super(index);
    }
}
