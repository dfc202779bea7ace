package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet12 extends BitFlags<IndexedConstantSet12> {
    public static final IndexedConstantSet12 VALUE0                  = new IndexedConstantSet12(0);
    public static final IndexedConstantSet12 VALUE1                  = new IndexedConstantSet12(1);

    static {
        // Declares two constants, VALUE0 and VALUE1, indexed 0 and 1 through the private
        // constructor, then passes this class to initNames once both exist.
        initNames(IndexedConstantSet12.class);
    }

    protected IndexedConstantSet12() {}

    private IndexedConstantSet12(final int index) {
        super(index);
    }
}
