package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup11
        extends BitFlags<FlagGroup11> {

    public static final FlagGroup11 VALUE_0 = new FlagGroup11(0);
    public static final FlagGroup11 VALUE_1 = new FlagGroup11(1);
    public static final FlagGroup11 VALUE_2 = new FlagGroup11(2);

    static {
        // This must follow the three constants above.
        initNames(FlagGroup11.class);
    }

    /**
     * Public, so instances can be created outside the package without an explicit value.
     */
    public FlagGroup11() {
        super();
    }

    private FlagGroup11(final int value) {
        super(value);
    }
}
