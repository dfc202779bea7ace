package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup03
        extends BitFlags<FlagGroup03> {

    /**
     * Values run 0 to 4, fixed by the private int constructor.
     */
    public static final FlagGroup03 VALUE_0 = new FlagGroup03(0);
    public static final FlagGroup03 VALUE_1 = new FlagGroup03(1);
    public static final FlagGroup03 VALUE_2 = new FlagGroup03(2);
    public static final FlagGroup03 VALUE_3 = new FlagGroup03(3);
    public static final FlagGroup03 VALUE_4 = new FlagGroup03(4);

    static {
        initNames(FlagGroup03.class);
    }

    /**
     * Protected in a final class, so only code in this package can call it.
     */
    protected FlagGroup03() {
        super();
    }

    private FlagGroup03(final int value) {
        super(value);
    }
}
