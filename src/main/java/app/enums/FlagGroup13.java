package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup13
        extends BitFlags<FlagGroup13> {

    public static final FlagGroup13 VALUE_0 = new FlagGroup13(0);
    public static final FlagGroup13 VALUE_1 = new FlagGroup13(1);
    public static final FlagGroup13 VALUE_2 = new FlagGroup13(2);

    static {
        // This must stay below the constants it follows.
        initNames(FlagGroup13.class);
    }

    /**
     * Public, so callers anywhere can create instances without giving a value.
     */
    public FlagGroup13() {
        super();
    }

    private FlagGroup13(final int value) {
        super(value);
    }
}
