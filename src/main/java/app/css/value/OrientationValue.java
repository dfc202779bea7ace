/*
 * A BitFlags set with two constants, VALUE_0 and VALUE_1, whose codes 0 and 1 follow declaration
 * order; initNames runs once both exist.
 */
package app.css.value;

import app.copy.BitFlags;

/** Codes of the keywords of OrientationHandler. */
public final class OrientationValue extends BitFlags<OrientationValue> {

    public static final OrientationValue VALUE_0 = new OrientationValue(0);
    public static final OrientationValue VALUE_1 = new OrientationValue(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(OrientationValue.class);
    }

    public OrientationValue() {
    }

    /**
     * Private, so no other code can create further coded values.
     */
    private OrientationValue(int value) {
        super(value);
    }
}
