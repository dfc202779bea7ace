package app.enums;

import app.copy.BitFlags;

/**
 * Declares five constants, VALUE0 to VALUE4, indexed 0 to 4 through the private constructor. The
 * static block calls initNames with this class after all five are assigned.
 */
public final class IndexedConstantSet21 extends BitFlags<IndexedConstantSet21> {
    public static final IndexedConstantSet21 VALUE0                  = new IndexedConstantSet21(0);
    public static final IndexedConstantSet21 VALUE1                  = new IndexedConstantSet21(1);
    public static final IndexedConstantSet21 VALUE2                  = new IndexedConstantSet21(2);
    public static final IndexedConstantSet21 VALUE3                  = new IndexedConstantSet21(3);
    public static final IndexedConstantSet21 VALUE4                  = new IndexedConstantSet21(4);

    static {
        initNames(IndexedConstantSet21.class);
    }

    /**
     * This constructor is public and takes no index, so code outside the package can create
     * instances that are none of the five constants.
     */
    public IndexedConstantSet21() {}

    private IndexedConstantSet21(final int index) {
        super(index);
    }
}
