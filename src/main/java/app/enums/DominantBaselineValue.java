/*
 * A BitFlags set of twelve baseline constants coded 0 to 11 in declaration order. The static block
 * passes the class to initNames once every constant exists, and the private constructor is the
 * only way to attach a code, so no other class can add values.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of DominantBaseline. */
public final class DominantBaselineValue extends BitFlags<DominantBaselineValue> {

    /**
     * Numbering differs from the other baseline sets: CENTRAL is 4 here but 0 in DominantBaseline,
     * and ALPHABETIC is 9 here but 4 in AlignmentBaseline, so codes must not be moved between the
     * types.
     */
    public static final DominantBaselineValue AUTO = new DominantBaselineValue(0);
    public static final DominantBaselineValue BASELINE = new DominantBaselineValue(1);
    public static final DominantBaselineValue BEFORE_EDGE = new DominantBaselineValue(2);
    public static final DominantBaselineValue TEXT_BEFORE_EDGE = new DominantBaselineValue(3);
    public static final DominantBaselineValue CENTRAL = new DominantBaselineValue(4);
    public static final DominantBaselineValue MIDDLE = new DominantBaselineValue(5);
    public static final DominantBaselineValue AFTER_EDGE = new DominantBaselineValue(6);
    public static final DominantBaselineValue TEXT_AFTER_EDGE = new DominantBaselineValue(7);
    public static final DominantBaselineValue IDEOGRAPHIC = new DominantBaselineValue(8);
    public static final DominantBaselineValue ALPHABETIC = new DominantBaselineValue(9);
    public static final DominantBaselineValue HANGING = new DominantBaselineValue(10);
    public static final DominantBaselineValue MATHEMATICAL = new DominantBaselineValue(11);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(DominantBaselineValue.class);
    }

    public DominantBaselineValue() {
    }

    private DominantBaselineValue(int value) {
        super(value);
    }
}
