/*
 * Declares ten constants with ints 0 through 9, created by the private constructor and then handed
 * to the base class through initNames in the static block.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup08
        extends BitFlags<FlagGroup08> {

    /**
     * The ints are consecutive, not single bits as in FlagGroup22, so the int 3 of VALUE_3 equals
     * 1 | 2, the ints of VALUE_1 and VALUE_2 ORed together.
     */
    public static final FlagGroup08 VALUE_0 = new FlagGroup08(0);
    public static final FlagGroup08 VALUE_1 = new FlagGroup08(1);
    public static final FlagGroup08 VALUE_2 = new FlagGroup08(2);
    public static final FlagGroup08 VALUE_3 = new FlagGroup08(3);
    public static final FlagGroup08 VALUE_4 = new FlagGroup08(4);
    public static final FlagGroup08 VALUE_5 = new FlagGroup08(5);
    public static final FlagGroup08 VALUE_6 = new FlagGroup08(6);
    public static final FlagGroup08 VALUE_7 = new FlagGroup08(7);
    public static final FlagGroup08 VALUE_8 = new FlagGroup08(8);
    public static final FlagGroup08 VALUE_9 = new FlagGroup08(9);

    static {
        initNames(FlagGroup08.class);
    }

    protected FlagGroup08() {
        super();
    }

    private FlagGroup08(final int value) {
        super(value);
    }
}
