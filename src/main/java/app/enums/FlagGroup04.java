/*
 * Declares nine constants with ints 0 through 8, each made by the private constructor, then passes
 * the class to initNames once they all exist.
 */
package app.enums;

import app.copy.BitFlags;

// Fixed set of int-valued constants, registered with the base class when the class loads.
public final class FlagGroup04
        extends BitFlags<FlagGroup04> {

    public static final FlagGroup04 VALUE_0 = new FlagGroup04(0);
    public static final FlagGroup04 VALUE_1 = new FlagGroup04(1);
    public static final FlagGroup04 VALUE_2 = new FlagGroup04(2);
    public static final FlagGroup04 VALUE_3 = new FlagGroup04(3);
    public static final FlagGroup04 VALUE_4 = new FlagGroup04(4);
    public static final FlagGroup04 VALUE_5 = new FlagGroup04(5);
    public static final FlagGroup04 VALUE_6 = new FlagGroup04(6);
    public static final FlagGroup04 VALUE_7 = new FlagGroup04(7);
    public static final FlagGroup04 VALUE_8 = new FlagGroup04(8);

    static {
        // Static initializers run in text order, so the fields above are set before this call;
        // placed earlier, they would still be null.
        initNames(FlagGroup04.class);
    }

    protected FlagGroup04() {
        super();
    }

    private FlagGroup04(final int value) {
        super(value);
    }
}
