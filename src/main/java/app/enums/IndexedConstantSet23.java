package app.enums;

import app.copy.BitFlags;

/**
 * Declares eight constants, VALUE0 to VALUE7, each passed its own number, 0 through 7, as index to
 * BitFlags through the private constructor. After all eight are assigned, the static block calls
 * initNames with this class.
 */
public final class IndexedConstantSet23 extends BitFlags<IndexedConstantSet23> {
    public static final IndexedConstantSet23 VALUE0                  = new IndexedConstantSet23(0);
    public static final IndexedConstantSet23 VALUE1                  = new IndexedConstantSet23(1);
    public static final IndexedConstantSet23 VALUE2                  = new IndexedConstantSet23(2);
    public static final IndexedConstantSet23 VALUE3                  = new IndexedConstantSet23(3);
    public static final IndexedConstantSet23 VALUE4                  = new IndexedConstantSet23(4);
    public static final IndexedConstantSet23 VALUE5                  = new IndexedConstantSet23(5);
    public static final IndexedConstantSet23 VALUE6                  = new IndexedConstantSet23(6);
    public static final IndexedConstantSet23 VALUE7                  = new IndexedConstantSet23(7);

    static {
        // This call must stay below the eight fields. Static initializers run in source order, so
        // any constant declared after this point would still be null when it executes.
        initNames(IndexedConstantSet23.class);
    }

    /**
     * This constructor is public and takes no index, so any code can make instances outside the
     * eight constants.
     */
    public IndexedConstantSet23() {}

    private IndexedConstantSet23(final int index) {
        super(index);
    }
}
