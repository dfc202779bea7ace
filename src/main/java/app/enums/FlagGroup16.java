package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup16
        extends BitFlags<FlagGroup16> {

    public static final FlagGroup16 VALUE_0 = new FlagGroup16(0);
    public static final FlagGroup16 VALUE_1 = new FlagGroup16(1);

    static {
        // This must stay after both constants.
        initNames(FlagGroup16.class);
    }

    /**
     * Public, so it is callable from anywhere without a value.
     */
    public FlagGroup16() {
        super();
    }

    private FlagGroup16(final int value) {
        super(value);
    }
}
