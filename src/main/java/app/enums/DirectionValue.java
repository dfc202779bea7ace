/*
 * A BitFlags set of two constants, LTR coded 0 and RTL coded 1, passed to initNames once both
 * exist; no other class can add codes.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of DirectionHandler. */
public final class DirectionValue extends BitFlags<DirectionValue> {

    public static final DirectionValue LTR = new DirectionValue(0);
    public static final DirectionValue RTL = new DirectionValue(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(DirectionValue.class);
    }

    public DirectionValue() {
    }

    private DirectionValue(int value) {
        super(value);
    }
}
