package app.enums;

import app.copy.BitFlags;

/**
 * Declares four constants, VALUE0 to VALUE3, with indexes 0 to 3 set through the private
 * constructor. initNames is then called with this class, after the fields, so none of them is
 * still null.
 */
public final class IndexedConstantSet18 extends BitFlags<IndexedConstantSet18> {
    public static final IndexedConstantSet18 VALUE0                  = new IndexedConstantSet18(0);
    public static final IndexedConstantSet18 VALUE1                  = new IndexedConstantSet18(1);
    public static final IndexedConstantSet18 VALUE2                  = new IndexedConstantSet18(2);
    public static final IndexedConstantSet18 VALUE3                  = new IndexedConstantSet18(3);

    static {
        initNames(IndexedConstantSet18.class);
    }

    protected IndexedConstantSet18() {}

    private IndexedConstantSet18(final int index) {
        super(index);
    }
}
