/*
 * Declares five constants, VALUE0 to VALUE4, indexed 0 to 4 through the private constructor. After
 * all of them exist, the static block calls initNames with this class.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet08 extends BitFlags<IndexedConstantSet08> {
    public static final IndexedConstantSet08 VALUE0                  = new IndexedConstantSet08(0);
    public static final IndexedConstantSet08 VALUE1                  = new IndexedConstantSet08(1);
    public static final IndexedConstantSet08 VALUE2                  = new IndexedConstantSet08(2);
    public static final IndexedConstantSet08 VALUE3                  = new IndexedConstantSet08(3);
    public static final IndexedConstantSet08 VALUE4                  = new IndexedConstantSet08(4);

    static {
        initNames(IndexedConstantSet08.class);
    }

    /**
     * This constructor takes no index. The class is final, so only code in this package can reach
     * it.
     */
    protected IndexedConstantSet08() {}

    private IndexedConstantSet08(final int index) {
        super(index);
    }
}
