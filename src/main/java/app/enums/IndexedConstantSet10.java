/*
 * Declares three constants, VALUE0 to VALUE2, indexed 0 to 2 through the private constructor, then
 * calls initNames with this class. Its public no-argument constructor lets any caller create
 * further instances.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet10 extends BitFlags<IndexedConstantSet10> {
    public static final IndexedConstantSet10 VALUE0                  = new IndexedConstantSet10(0);
    public static final IndexedConstantSet10 VALUE1                  = new IndexedConstantSet10(1);
    public static final IndexedConstantSet10 VALUE2                  = new IndexedConstantSet10(2);

    static {
        initNames(IndexedConstantSet10.class);
    }

    public IndexedConstantSet10() {}

    private IndexedConstantSet10(final int index) {
        super(index);
    }
}
