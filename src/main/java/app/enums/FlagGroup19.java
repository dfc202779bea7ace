/*
 * Declares ten constants with ints 0 through 9, each from the private constructor, and hands the
 * class to initNames once the static fields are set.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup19
        extends BitFlags<FlagGroup19> {

    public static final FlagGroup19 VALUE_0 = new FlagGroup19(0);
    public static final FlagGroup19 VALUE_1 = new FlagGroup19(1);
    public static final FlagGroup19 VALUE_2 = new FlagGroup19(2);
    public static final FlagGroup19 VALUE_3 = new FlagGroup19(3);
    public static final FlagGroup19 VALUE_4 = new FlagGroup19(4);
    public static final FlagGroup19 VALUE_5 = new FlagGroup19(5);
    public static final FlagGroup19 VALUE_6 = new FlagGroup19(6);
    public static final FlagGroup19 VALUE_7 = new FlagGroup19(7);
    public static final FlagGroup19 VALUE_8 = new FlagGroup19(8);
    public static final FlagGroup19 VALUE_9 = new FlagGroup19(9);

    static {
        initNames(FlagGroup19.class);
    }

    public FlagGroup19() {
        super();
    }

    /**
     * Private, so instances built with a value come only from the ten fields above; the public
     * no-arg constructor passes no value.
     */
    private FlagGroup19(final int value) {
        super(value);
    }
}
