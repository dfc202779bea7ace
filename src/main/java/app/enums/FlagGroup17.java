package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup17
        extends BitFlags<FlagGroup17> {

    public static final FlagGroup17 VALUE_0 = new FlagGroup17(0);
    public static final FlagGroup17 VALUE_1 = new FlagGroup17(1);

    static {
        // This must follow the constants.
        initNames(FlagGroup17.class);
    }

    /**
     * Protected in a final class, so only this package can call it.
     */
    protected FlagGroup17() {
        super();
    }

    private FlagGroup17(final int value) {
        super(value);
    }
}
