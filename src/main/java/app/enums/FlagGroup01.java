package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup01
        extends BitFlags<FlagGroup01> {

    /**
     * Values run 0 to 4. The int constructor is private, so only these constants get an explicit
     * value.
     */
    public static final FlagGroup01 VALUE_0 = new FlagGroup01(0);
    public static final FlagGroup01 VALUE_1 = new FlagGroup01(1);
    public static final FlagGroup01 VALUE_2 = new FlagGroup01(2);
    public static final FlagGroup01 VALUE_3 = new FlagGroup01(3);
    public static final FlagGroup01 VALUE_4 = new FlagGroup01(4);

    static {
        // Keep this below the constants, because static initializers run in textual order.
        initNames(FlagGroup01.class);
    }

    public FlagGroup01() {
        super();
    }

    private FlagGroup01(final int value) {
        super(value);
    }
}
