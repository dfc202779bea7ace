package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup18
        extends BitFlags<FlagGroup18> {

    public static final FlagGroup18 VALUE_0 = new FlagGroup18(0);
    public static final FlagGroup18 VALUE_1 = new FlagGroup18(1);
    public static final FlagGroup18 VALUE_2 = new FlagGroup18(2);

    static {
        // This must stay after the constants, since initializers run top to bottom.
        initNames(FlagGroup18.class);
    }

    /**
     * Package-only in effect, because the class is final.
     */
    protected FlagGroup18() {
        super();
    }

    private FlagGroup18(final int value) {
        super(value);
    }
}
