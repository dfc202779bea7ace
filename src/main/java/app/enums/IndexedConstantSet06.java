/*
 * Creates five constants, VALUE0 through VALUE4, passing indexes 0 to 4 to BitFlags through the
 * private constructor. Once they are assigned, the static block calls initNames with this class.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet06 extends BitFlags<IndexedConstantSet06> {
    public static final IndexedConstantSet06 VALUE0                  = new IndexedConstantSet06(0);
    public static final IndexedConstantSet06 VALUE1                  = new IndexedConstantSet06(1);
    public static final IndexedConstantSet06 VALUE2                  = new IndexedConstantSet06(2);
    public static final IndexedConstantSet06 VALUE3                  = new IndexedConstantSet06(3);
    public static final IndexedConstantSet06 VALUE4                  = new IndexedConstantSet06(4);

    static {
        initNames(IndexedConstantSet06.class);
    }

    /**
     * This public constructor takes no index, and unlike the private one it can be called from any
     * code.
     */
    public IndexedConstantSet06() {}

    private IndexedConstantSet06(final int index) {
        super(index);
    }
}
