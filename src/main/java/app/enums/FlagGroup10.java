package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup10
        extends BitFlags<FlagGroup10> {

    /**
     * Values run 0 to 3, set only via the private constructor.
     */
    public static final FlagGroup10 VALUE_0 = new FlagGroup10(0);
    public static final FlagGroup10 VALUE_1 = new FlagGroup10(1);
    public static final FlagGroup10 VALUE_2 = new FlagGroup10(2);
    public static final FlagGroup10 VALUE_3 = new FlagGroup10(3);

    static {
        // This must stay below the constants, or they would be unassigned when it runs.
        initNames(FlagGroup10.class);
    }

    protected FlagGroup10() {
        super();
    }

    private FlagGroup10(final int value) {
        super(value);
    }
}
