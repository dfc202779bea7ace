package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup21
        extends BitFlags<FlagGroup21> {

    public static final FlagGroup21 VALUE_0 = new FlagGroup21(0);
    public static final FlagGroup21 VALUE_1 = new FlagGroup21(1);
    public static final FlagGroup21 VALUE_2 = new FlagGroup21(2);

    static {
        // This must stay below the three constants, or they would be unassigned.
        initNames(FlagGroup21.class);
    }

    /**
     * Only code in this package can call it.
     */
    protected FlagGroup21() {
        super();
    }

    private FlagGroup21(final int value) {
        super(value);
    }
}
