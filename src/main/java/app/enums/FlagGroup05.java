/*
 * Declares seven constants with ints 0 through 6 through the private constructor and hands the
 * class to initNames after they are built.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup05
        extends BitFlags<FlagGroup05> {

    public static final FlagGroup05 VALUE_0 = new FlagGroup05(0);
    public static final FlagGroup05 VALUE_1 = new FlagGroup05(1);
    public static final FlagGroup05 VALUE_2 = new FlagGroup05(2);
    public static final FlagGroup05 VALUE_3 = new FlagGroup05(3);
    public static final FlagGroup05 VALUE_4 = new FlagGroup05(4);
    public static final FlagGroup05 VALUE_5 = new FlagGroup05(5);
    public static final FlagGroup05 VALUE_6 = new FlagGroup05(6);

    static {
        initNames(FlagGroup05.class);
    }

    /**
     * Protected in a final class, so only code in this package can call this value-less
     * constructor.
     */
    protected FlagGroup05() {
        super();
    }

    private FlagGroup05(final int value) {
        super(value);
    }
}
