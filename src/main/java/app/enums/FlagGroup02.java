package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup02
        extends BitFlags<FlagGroup02> {

    /**
     * Values run 0 to 2 and are set only here, through the private constructor.
     */
    public static final FlagGroup02 VALUE_0 = new FlagGroup02(0);
    public static final FlagGroup02 VALUE_1 = new FlagGroup02(1);
    public static final FlagGroup02 VALUE_2 = new FlagGroup02(2);

    static {
        // This must follow the constants, or they would still be null when it runs.
        initNames(FlagGroup02.class);
    }

    public FlagGroup02() {
        super();
    }

    private FlagGroup02(final int value) {
        super(value);
    }
}
