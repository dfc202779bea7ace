/*
 * Defines four OverflowCodes constants as BitFlags instances, NONE 0 through AUTO 3, and registers
 * the class with BitFlags.initNames after all of them are built.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of Overflow. */
public final class OverflowCodes extends BitFlags<OverflowCodes> {

    public static final OverflowCodes NONE = new OverflowCodes(0);
    public static final OverflowCodes HIDDEN = new OverflowCodes(1);
    public static final OverflowCodes SCROLL = new OverflowCodes(2);
    public static final OverflowCodes AUTO = new OverflowCodes(3);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(OverflowCodes.class);
    }

    public OverflowCodes() {
    }

    /**
     * Private, so only the constants carry a value.
     */
    private OverflowCodes(int value) {
        super(value);
    }
}
