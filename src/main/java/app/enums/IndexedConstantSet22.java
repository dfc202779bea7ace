package app.enums;

import app.copy.BitFlags;

/**
 * Declares four constants, VALUE0 to VALUE3, given indexes 0 to 3 through the private constructor,
 * then calls initNames with this class. A public no-argument constructor also lets any caller
 * create instances.
 */
public final class IndexedConstantSet22 extends BitFlags<IndexedConstantSet22> {
    public static final IndexedConstantSet22 VALUE0                  = new IndexedConstantSet22(0);
    public static final IndexedConstantSet22 VALUE1                  = new IndexedConstantSet22(1);
    public static final IndexedConstantSet22 VALUE2                  = new IndexedConstantSet22(2);
    public static final IndexedConstantSet22 VALUE3                  = new IndexedConstantSet22(3);

    static {
        initNames(IndexedConstantSet22.class);
    }

    public IndexedConstantSet22() {}

    private IndexedConstantSet22(final int index) {
        super(index);
    }
}
