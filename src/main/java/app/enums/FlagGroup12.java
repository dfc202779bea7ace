package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup12
        extends BitFlags<FlagGroup12> {

    public static final FlagGroup12 VALUE_0 = new FlagGroup12(0);
    public static final FlagGroup12 VALUE_1 = new FlagGroup12(1);

    static {
        // This must stay after both constants, because initializers run in order.
        initNames(FlagGroup12.class);
    }

    /**
     * Protected in a final class, so the access is package-only.
     */
    protected FlagGroup12() {
        super();
    }

    private FlagGroup12(final int value) {
        super(value);
    }
}
