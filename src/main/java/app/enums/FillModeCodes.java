/*
 * Defines four FillModeCodes constants as BitFlags instances with the values 0 to 3, which the
 * static block passes to BitFlags.initNames once they exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of AnimationFillMode. */
public final class FillModeCodes extends BitFlags<FillModeCodes> {

    public static final FillModeCodes NONE = new FillModeCodes(0);
    public static final FillModeCodes FORWARDS = new FillModeCodes(1);
    public static final FillModeCodes BACKWARDS = new FillModeCodes(2);
    public static final FillModeCodes BOTH = new FillModeCodes(3);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(FillModeCodes.class);
    }

    public FillModeCodes() {
    }

    /**
     * Private, so only the constants above carry a value.
     */
    private FillModeCodes(int value) {
        super(value);
    }
}
