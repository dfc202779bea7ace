/*
 * Declares sixteen constants of this final class, VALUE0 to VALUE15. The private constructor gives
 * each one its own number, 0 through 15, as the index passed to BitFlags. The static block then
 * hands the class object to the inherited initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class IndexedConstantSet01 extends BitFlags<IndexedConstantSet01> {
    public static final IndexedConstantSet01 VALUE0                  = new IndexedConstantSet01(0);
    public static final IndexedConstantSet01 VALUE1                  = new IndexedConstantSet01(1);
    public static final IndexedConstantSet01 VALUE2                  = new IndexedConstantSet01(2);
    public static final IndexedConstantSet01 VALUE3                  = new IndexedConstantSet01(3);
    public static final IndexedConstantSet01 VALUE4                  = new IndexedConstantSet01(4);
    public static final IndexedConstantSet01 VALUE5                  = new IndexedConstantSet01(5);
    public static final IndexedConstantSet01 VALUE6                  = new IndexedConstantSet01(6);
    public static final IndexedConstantSet01 VALUE7                  = new IndexedConstantSet01(7);
    public static final IndexedConstantSet01 VALUE8                  = new IndexedConstantSet01(8);
    public static final IndexedConstantSet01 VALUE9                  = new IndexedConstantSet01(9);
    public static final IndexedConstantSet01 VALUE10                 = new IndexedConstantSet01(10);
    public static final IndexedConstantSet01 VALUE11                 = new IndexedConstantSet01(11);
    public static final IndexedConstantSet01 VALUE12                 = new IndexedConstantSet01(12);
    public static final IndexedConstantSet01 VALUE13                 = new IndexedConstantSet01(13);
    public static final IndexedConstantSet01 VALUE14                 = new IndexedConstantSet01(14);
    public static final IndexedConstantSet01 VALUE15                 = new IndexedConstantSet01(15);

    static {
        // This block must stay after the constant fields. Static initializers run in source order,
        // so if it were moved above them it would run while every constant is still null.
        initNames(IndexedConstantSet01.class);
    }

    /**
     * This constructor passes no index. Because the class is final, only code in this package can
     * call it.
     */
    protected IndexedConstantSet01() {}

    private IndexedConstantSet01(final int index) {
        super(index);
    }
}
