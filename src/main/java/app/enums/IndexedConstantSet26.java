package app.enums;

import app.copy.BitFlags;

/**
 * Declares four constants, VALUE0 to VALUE3, indexed 0 through 3 by the private constructor. It
 * calls initNames with this class after the fields; the protected constructor can be used only
 * within this package.
 */
public final class IndexedConstantSet26 extends BitFlags<IndexedConstantSet26> {
    public static final IndexedConstantSet26 VALUE0                  = new IndexedConstantSet26(0);
    public static final IndexedConstantSet26 VALUE1                  = new IndexedConstantSet26(1);
    public static final IndexedConstantSet26 VALUE2                  = new IndexedConstantSet26(2);
    public static final IndexedConstantSet26 VALUE3                  = new IndexedConstantSet26(3);

    static {
        initNames(IndexedConstantSet26.class);
    }

    protected IndexedConstantSet26() {}

    private IndexedConstantSet26(final int index) {
        super(index);
    }
}
