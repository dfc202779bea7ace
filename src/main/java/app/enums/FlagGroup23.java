package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup23
        extends BitFlags<FlagGroup23> {

    /**
     * Values run 0 to 4, fixed by the private constructor.
     */
    public static final FlagGroup23 VALUE_0 = new FlagGroup23(0);
    public static final FlagGroup23 VALUE_1 = new FlagGroup23(1);
    public static final FlagGroup23 VALUE_2 = new FlagGroup23(2);
    public static final FlagGroup23 VALUE_3 = new FlagGroup23(3);
    public static final FlagGroup23 VALUE_4 = new FlagGroup23(4);

    static {
        // This must follow the constants, because static initializers run in textual order.
        initNames(FlagGroup23.class);
    }

    protected FlagGroup23() {
        super();
    }

    private FlagGroup23(final int value) {
        super(value);
    }
}
