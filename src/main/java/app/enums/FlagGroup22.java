package app.enums;

import app.annotation.FlagSet;
import app.copy.BitFlags;

// Fixed set of int-valued constants (zero and powers of two), registered with the base class when the class loads.
@FlagSet
public final class FlagGroup22
        extends BitFlags<FlagGroup22> {

    public static final FlagGroup22 VALUE_0 = new FlagGroup22(0);
    public static final FlagGroup22 VALUE_1 = new FlagGroup22(1);
    public static final FlagGroup22 VALUE_2 = new FlagGroup22(2);
    /**
     * The values are 0 then single bits, so they never overlap: VALUE_1 | VALUE_3 is 1 | 4 = 5.
     * VALUE_3 holds 4, not 3.
     */
    public static final FlagGroup22 VALUE_3 = new FlagGroup22(4);
    public static final FlagGroup22 VALUE_4 = new FlagGroup22(8);

    static {
        // This must stay below the constants, because static initializers run in order.
        initNames(FlagGroup22.class);
    }

    public FlagGroup22() {
        super();
    }

    private FlagGroup22(final int value) {
        super(value);
    }
}
