/*
 * A BitFlags set of eight baseline constants coded 0 to 7 in declaration order, passed to
 * initNames after all exist; the private constructor lets only this class assign codes.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of DominantBaselineKeyword. */
public final class DominantBaseline extends BitFlags<DominantBaseline> {

    /**
     * These codes differ from DominantBaselineValue's: CENTRAL is 0 here but 4 there, so a code is
     * meaningful only within its own type.
     */
    public static final DominantBaseline CENTRAL = new DominantBaseline(0);
    public static final DominantBaseline MIDDLE = new DominantBaseline(1);
    public static final DominantBaseline AFTER_EDGE = new DominantBaseline(2);
    public static final DominantBaseline TEXT_AFTER_EDGE = new DominantBaseline(3);
    public static final DominantBaseline IDEOGRAPHIC = new DominantBaseline(4);
    public static final DominantBaseline ALPHABETIC = new DominantBaseline(5);
    public static final DominantBaseline HANGING = new DominantBaseline(6);
    public static final DominantBaseline MATHEMATICAL = new DominantBaseline(7);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(DominantBaseline.class);
    }

    public DominantBaseline() {
    }

    private DominantBaseline(int value) {
        super(value);
    }
}
