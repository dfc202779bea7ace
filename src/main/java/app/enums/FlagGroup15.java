package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup15
        extends BitFlags<FlagGroup15> {

    /**
     * Values run 0 to 4.
     */
    public static final FlagGroup15 VALUE_0 = new FlagGroup15(0);
    public static final FlagGroup15 VALUE_1 = new FlagGroup15(1);
    public static final FlagGroup15 VALUE_2 = new FlagGroup15(2);
    public static final FlagGroup15 VALUE_3 = new FlagGroup15(3);
    public static final FlagGroup15 VALUE_4 = new FlagGroup15(4);

    static {
        // Keep this below the constants. Static initializers run in textual order.
        initNames(FlagGroup15.class);
    }

    /**
     * Public, so any caller can create an instance with no explicit value.
     */
    public FlagGroup15() {
        super();
    }

    private FlagGroup15(final int value) {
        super(value);
    }
}
