/*
 * Defines three WhiteSpaceCodes constants as BitFlags instances, NONE 0, PRESERVE 1 and
 * PRESERVE_BREAKS 2, then registers the class with BitFlags.initNames once they exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of WhiteSpace. */
public final class WhiteSpaceCodes extends BitFlags<WhiteSpaceCodes> {

    public static final WhiteSpaceCodes NONE = new WhiteSpaceCodes(0);
    public static final WhiteSpaceCodes PRESERVE = new WhiteSpaceCodes(1);
    public static final WhiteSpaceCodes PRESERVE_BREAKS = new WhiteSpaceCodes(2);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(WhiteSpaceCodes.class);
    }

    public WhiteSpaceCodes() {
    }

    /**
     * Private, so only the constants carry a value.
     */
    private WhiteSpaceCodes(int value) {
        super(value);
    }
}
