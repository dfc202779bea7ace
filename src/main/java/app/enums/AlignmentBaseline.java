/*
 * A BitFlags set of twelve baseline constants coded 0 to 11 in declaration order. The static block
 * hands the class to initNames after all of them exist, and the private constructor keeps other
 * code from adding coded values.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of AlignmentBaselineKeyword. */
public final class AlignmentBaseline extends BitFlags<AlignmentBaseline> {

    /**
     * The codes are this set's own: ALPHABETIC is 4 here but 9 in DominantBaselineValue, so codes
     * must not be moved between the two types.
     */
    public static final AlignmentBaseline AUTO = new AlignmentBaseline(0);
    public static final AlignmentBaseline USE_SCRIPT = new AlignmentBaseline(1);
    public static final AlignmentBaseline NO_CHANGE = new AlignmentBaseline(2);
    public static final AlignmentBaseline RESET_SIZE = new AlignmentBaseline(3);
    public static final AlignmentBaseline ALPHABETIC = new AlignmentBaseline(4);
    public static final AlignmentBaseline HANGING = new AlignmentBaseline(5);
    public static final AlignmentBaseline IDEOGRAPHIC = new AlignmentBaseline(6);
    public static final AlignmentBaseline MATHEMATICAL = new AlignmentBaseline(7);
    public static final AlignmentBaseline CENTRAL = new AlignmentBaseline(8);
    public static final AlignmentBaseline MIDDLE = new AlignmentBaseline(9);
    public static final AlignmentBaseline TEXT_AFTER_EDGE = new AlignmentBaseline(10);
    public static final AlignmentBaseline TEXT_BEFORE_EDGE = new AlignmentBaseline(11);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(AlignmentBaseline.class);
    }

    public AlignmentBaseline() {
    }

    /**
     * Only the constants above use this; the public constructor relies on BitFlags' own
     * no-argument constructor.
     */
    private AlignmentBaseline(int value) {
        super(value);
    }
}
