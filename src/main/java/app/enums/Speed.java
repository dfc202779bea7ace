/*
 * Defines three Speed constants as BitFlags instances, SLOW 0, NORMAL 1 and FAST 2, then registers
 * the class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of SpeedKeyword. */
public final class Speed extends BitFlags<Speed> {

    public static final Speed SLOW = new Speed(0);
    public static final Speed NORMAL = new Speed(1);
    public static final Speed FAST = new Speed(2);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(Speed.class);
    }

    public Speed() {
    }

    /**
     * Private, so only the constants carry a value.
     */
    private Speed(int value) {
        super(value);
    }
}
