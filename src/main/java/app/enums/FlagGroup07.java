package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup07
        extends BitFlags<FlagGroup07> {

    /**
     * Values run 0 to 4 and are set only by the private constructor.
     */
    public static final FlagGroup07 VALUE_0 = new FlagGroup07(0);
    public static final FlagGroup07 VALUE_1 = new FlagGroup07(1);
    public static final FlagGroup07 VALUE_2 = new FlagGroup07(2);
    public static final FlagGroup07 VALUE_3 = new FlagGroup07(3);
    public static final FlagGroup07 VALUE_4 = new FlagGroup07(4);

    static {
        // Keep this below the constants. Static initializers run in order of appearance.
        initNames(FlagGroup07.class);
    }

    protected FlagGroup07() {
        super();
    }

    private FlagGroup07(final int value) {
        super(value);
    }
}
