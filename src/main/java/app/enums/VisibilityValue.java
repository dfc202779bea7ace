/*
 * Defines two VisibilityValue constants as BitFlags instances, VISIBLE 0 and HIDDEN 1, registered
 * with BitFlags.initNames after both exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of Visibility. */
public final class VisibilityValue extends BitFlags<VisibilityValue> {

    public static final VisibilityValue VISIBLE = new VisibilityValue(0);
    public static final VisibilityValue HIDDEN = new VisibilityValue(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(VisibilityValue.class);
    }

    public VisibilityValue() {
    }

    /**
     * Private, so only these two carry a value.
     */
    private VisibilityValue(int value) {
        super(value);
    }
}
