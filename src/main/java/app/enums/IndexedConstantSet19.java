package app.enums;

import app.copy.BitFlags;

/**
 * Declares six constants, VALUE0 to VALUE5, indexed 0 through 5 by the private constructor. It
 * calls initNames with this class once they are all assigned.
 */
public final class IndexedConstantSet19 extends BitFlags<IndexedConstantSet19> {
    public static final IndexedConstantSet19 VALUE0                  = new IndexedConstantSet19(0);
    public static final IndexedConstantSet19 VALUE1                  = new IndexedConstantSet19(1);
    public static final IndexedConstantSet19 VALUE2                  = new IndexedConstantSet19(2);
    public static final IndexedConstantSet19 VALUE3                  = new IndexedConstantSet19(3);
    public static final IndexedConstantSet19 VALUE4                  = new IndexedConstantSet19(4);
    public static final IndexedConstantSet19 VALUE5                  = new IndexedConstantSet19(5);

    static {
        // This must follow the six fields, since static initializers run in source order and any
        // field declared below it would still be null here.
        initNames(IndexedConstantSet19.class);
    }

    /**
     * This constructor takes no index. The class is final, so only this package can call it.
     */
    protected IndexedConstantSet19() {}

    private IndexedConstantSet19(final int index) {
        super(index);
    }
}
