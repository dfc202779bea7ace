/*
 * Declares nine constants with ints 0 through 8 through the private constructor, then passes the
 * class to initNames in the static block.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup25
        extends BitFlags<FlagGroup25> {

    public static final FlagGroup25 VALUE_0 = new FlagGroup25(0);
    public static final FlagGroup25 VALUE_1 = new FlagGroup25(1);
    public static final FlagGroup25 VALUE_2 = new FlagGroup25(2);
    public static final FlagGroup25 VALUE_3 = new FlagGroup25(3);
    public static final FlagGroup25 VALUE_4 = new FlagGroup25(4);
    public static final FlagGroup25 VALUE_5 = new FlagGroup25(5);
    public static final FlagGroup25 VALUE_6 = new FlagGroup25(6);
    public static final FlagGroup25 VALUE_7 = new FlagGroup25(7);
    public static final FlagGroup25 VALUE_8 = new FlagGroup25(8);

    static {
        // Runs after the nine field initializers because Java executes static initializers in text
        // order, so every constant exists at this call.
        initNames(FlagGroup25.class);
    }

    protected FlagGroup25() {
        super();
    }

    private FlagGroup25(final int value) {
        super(value);
    }
}
