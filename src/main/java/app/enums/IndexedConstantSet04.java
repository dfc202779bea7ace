/*
 * Declares three constants, VALUE0 to VALUE2, each given its own number (0, 1, 2) as index through
 * the private constructor. The static block then calls initNames with this class, after the
 * fields, as source order requires.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet04 extends BitFlags<IndexedConstantSet04> {
    public static final IndexedConstantSet04 VALUE0                  = new IndexedConstantSet04(0);
    public static final IndexedConstantSet04 VALUE1                  = new IndexedConstantSet04(1);
    public static final IndexedConstantSet04 VALUE2                  = new IndexedConstantSet04(2);

    static {
        initNames(IndexedConstantSet04.class);
    }

    protected IndexedConstantSet04() {}

    private IndexedConstantSet04(final int index) {
        super(index);
    }
}
