package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup20
        extends BitFlags<FlagGroup20> {

    public static final FlagGroup20 VALUE_0 = new FlagGroup20(0);
    public static final FlagGroup20 VALUE_1 = new FlagGroup20(1);
    public static final FlagGroup20 VALUE_2 = new FlagGroup20(2);

    static {
        // This must follow the constants, because static initializers run in order.
        initNames(FlagGroup20.class);
    }

    /**
     * Protected in a final class, so only this package can call it.
     */
    protected FlagGroup20() {
        super();
    }

    private FlagGroup20(final int value) {
        super(value);
    }
}
