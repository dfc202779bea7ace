package app.enums;

import app.copy.BitFlags;

/**
 * Declares three constants, VALUE0 to VALUE2, with indexes 0 to 2 handed to BitFlags through the
 * private constructor. Afterwards the static block calls initNames with this class.
 */
public final class IndexedConstantSet16 extends BitFlags<IndexedConstantSet16> {
    public static final IndexedConstantSet16 VALUE0                  = new IndexedConstantSet16(0);
    public static final IndexedConstantSet16 VALUE1                  = new IndexedConstantSet16(1);
    public static final IndexedConstantSet16 VALUE2                  = new IndexedConstantSet16(2);

    static {
        initNames(IndexedConstantSet16.class);
    }

    protected IndexedConstantSet16() {}

    private IndexedConstantSet16(final int index) {
        super(index);
    }
}
