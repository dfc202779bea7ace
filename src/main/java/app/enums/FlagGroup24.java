package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup24
        extends BitFlags<FlagGroup24> {

    /**
     * Values run 0 to 3, one per constant.
     */
    public static final FlagGroup24 VALUE_0 = new FlagGroup24(0);
    public static final FlagGroup24 VALUE_1 = new FlagGroup24(1);
    public static final FlagGroup24 VALUE_2 = new FlagGroup24(2);
    public static final FlagGroup24 VALUE_3 = new FlagGroup24(3);

    static {
        // Keep this below the four constants, or they would still be null.
        initNames(FlagGroup24.class);
    }

    protected FlagGroup24() {
        super();
    }

    private FlagGroup24(final int value) {
        super(value);
    }
}
