/*
 * Defines three TargetNewValue constants as BitFlags instances, WINDOW 0, TAB 1 and NONE 2, then
 * registers the class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of TargetNew. */
public final class TargetNewValue extends BitFlags<TargetNewValue> {

    public static final TargetNewValue WINDOW = new TargetNewValue(0);
    public static final TargetNewValue TAB = new TargetNewValue(1);
    /**
     * NONE is the last value, 2, so the zero code here is WINDOW.
     */
    public static final TargetNewValue NONE = new TargetNewValue(2);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(TargetNewValue.class);
    }

    public TargetNewValue() {
    }

    private TargetNewValue(int value) {
        super(value);
    }
}
