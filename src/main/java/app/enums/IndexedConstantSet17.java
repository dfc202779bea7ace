package app.enums;

import app.copy.BitFlags;

/**
 * Declares five constants, VALUE0 to VALUE4, whose indexes 0 to 4 reach BitFlags through the
 * private constructor. It then calls initNames with this class.
 */
public final class IndexedConstantSet17 extends BitFlags<IndexedConstantSet17> {
    public static final IndexedConstantSet17 VALUE0                  = new IndexedConstantSet17(0);
    public static final IndexedConstantSet17 VALUE1                  = new IndexedConstantSet17(1);
    public static final IndexedConstantSet17 VALUE2                  = new IndexedConstantSet17(2);
    public static final IndexedConstantSet17 VALUE3                  = new IndexedConstantSet17(3);
    public static final IndexedConstantSet17 VALUE4                  = new IndexedConstantSet17(4);

    static {
        initNames(IndexedConstantSet17.class);
    }

    /**
     * This constructor is public and takes no index, unlike the private one that alone assigns
     * indexes to the five constants.
     */
    public IndexedConstantSet17() {}

    private IndexedConstantSet17(final int index) {
        super(index);
    }
}
