package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup06
        extends BitFlags<FlagGroup06> {

    public static final FlagGroup06 VALUE_0 = new FlagGroup06(0);
    public static final FlagGroup06 VALUE_1 = new FlagGroup06(1);

    static {
        // This must follow both constants.
        initNames(FlagGroup06.class);
    }

    /**
     * Package-only access, because the class is final.
     */
    protected FlagGroup06() {
        super();
    }

    private FlagGroup06(final int value) {
        super(value);
    }
}
