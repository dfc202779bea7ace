/*
 * Defines four InlinePositionValue constants as BitFlags instances, BEFORE 0 through INLINE 3, and
 * registers the class with BitFlags.initNames after all of them are built.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of InlinePosition. */
public final class InlinePositionValue extends BitFlags<InlinePositionValue> {

    public static final InlinePositionValue BEFORE = new InlinePositionValue(0);
    public static final InlinePositionValue AFTER = new InlinePositionValue(1);
    public static final InlinePositionValue INTER_CHARACTER = new InlinePositionValue(2);
    public static final InlinePositionValue INLINE = new InlinePositionValue(3);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(InlinePositionValue.class);
    }

    public InlinePositionValue() {
    }

    /**
     * Private, so no code outside this class can create another coded value.
     */
    private InlinePositionValue(int value) {
        super(value);
    }
}
