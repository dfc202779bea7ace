/*
 * Declares eight constants with ints 0 through 7 through the private constructor and passes the
 * class to initNames after all are set.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup09
        extends BitFlags<FlagGroup09> {

    public static final FlagGroup09 VALUE_0 = new FlagGroup09(0);
    public static final FlagGroup09 VALUE_1 = new FlagGroup09(1);
    public static final FlagGroup09 VALUE_2 = new FlagGroup09(2);
    public static final FlagGroup09 VALUE_3 = new FlagGroup09(3);
    public static final FlagGroup09 VALUE_4 = new FlagGroup09(4);
    public static final FlagGroup09 VALUE_5 = new FlagGroup09(5);
    public static final FlagGroup09 VALUE_6 = new FlagGroup09(6);
    public static final FlagGroup09 VALUE_7 = new FlagGroup09(7);

    static {
        initNames(FlagGroup09.class);
    }

    /**
     * Public, unlike the protected no-arg constructors of several sibling groups, so code in any
     * package can create an instance outside the eight constants.
     */
    public FlagGroup09() {
        super();
    }

    private FlagGroup09(final int value) {
        super(value);
    }
}
