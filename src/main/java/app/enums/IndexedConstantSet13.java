package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet13 extends BitFlags<IndexedConstantSet13> {
    public static final IndexedConstantSet13 VALUE0                  = new IndexedConstantSet13(0);
    public static final IndexedConstantSet13 VALUE1                  = new IndexedConstantSet13(1);

    static {
        // Defines two constants, VALUE0 and VALUE1, with indexes 0 and 1, and calls initNames with
        // this class after the fields are initialized.
        initNames(IndexedConstantSet13.class);
    }

    protected IndexedConstantSet13() {}

    private IndexedConstantSet13(final int index) {
        super(index);
    }
}
