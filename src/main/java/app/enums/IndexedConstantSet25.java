package app.enums;

import app.copy.BitFlags;

/**
 * Declares four constants, VALUE0 to VALUE3, whose indexes 0 to 3 reach BitFlags through the
 * private constructor. It then calls initNames with this class once all four fields are set.
 */
public final class IndexedConstantSet25 extends BitFlags<IndexedConstantSet25> {
    public static final IndexedConstantSet25 VALUE0                  = new IndexedConstantSet25(0);
    public static final IndexedConstantSet25 VALUE1                  = new IndexedConstantSet25(1);
    public static final IndexedConstantSet25 VALUE2                  = new IndexedConstantSet25(2);
    public static final IndexedConstantSet25 VALUE3                  = new IndexedConstantSet25(3);

    static {
        initNames(IndexedConstantSet25.class);
    }

    protected IndexedConstantSet25() {}

    private IndexedConstantSet25(final int index) {
        super(index);
    }
}
