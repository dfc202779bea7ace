package app.enums;

import app.copy.BitFlags;

/**
 * Declares six constants, VALUE0 to VALUE5, each given its own number, 0 through 5, as index
 * through the private constructor. It then calls initNames with this class.
 */
public final class IndexedConstantSet15 extends BitFlags<IndexedConstantSet15> {
    public static final IndexedConstantSet15 VALUE0                  = new IndexedConstantSet15(0);
    public static final IndexedConstantSet15 VALUE1                  = new IndexedConstantSet15(1);
    public static final IndexedConstantSet15 VALUE2                  = new IndexedConstantSet15(2);
    public static final IndexedConstantSet15 VALUE3                  = new IndexedConstantSet15(3);
    public static final IndexedConstantSet15 VALUE4                  = new IndexedConstantSet15(4);
    public static final IndexedConstantSet15 VALUE5                  = new IndexedConstantSet15(5);

    static {
        // This call runs only after all six fields are set, because Java runs static initializers
        // in source order.
        initNames(IndexedConstantSet15.class);
    }

    /**
     * This constructor is public and takes no index, so any code can create instances beyond the
     * six constants.
     */
    public IndexedConstantSet15() {}

    private IndexedConstantSet15(final int index) {
        super(index);
    }
}
