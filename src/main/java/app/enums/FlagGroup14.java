package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup14
        extends BitFlags<FlagGroup14> {

    /**
     * Values run 0 to 3, fixed by the private int constructor.
     */
    public static final FlagGroup14 VALUE_0 = new FlagGroup14(0);
    public static final FlagGroup14 VALUE_1 = new FlagGroup14(1);
    public static final FlagGroup14 VALUE_2 = new FlagGroup14(2);
    public static final FlagGroup14 VALUE_3 = new FlagGroup14(3);

    static {
        // This must follow the constants, because static initializers execute in textual order.
        initNames(FlagGroup14.class);
    }

    protected FlagGroup14() {
        super();
    }

    private FlagGroup14(final int value) {
        super(value);
    }
}
