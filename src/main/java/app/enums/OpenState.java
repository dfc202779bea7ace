/*
 * Defines two OpenState constants as BitFlags instances, OPEN 0 and CLOSED 1, registered with
 * BitFlags.initNames after both exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of OpenClosedKeyword. */
public final class OpenState extends BitFlags<OpenState> {

    public static final OpenState OPEN = new OpenState(0);
    public static final OpenState CLOSED = new OpenState(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(OpenState.class);
    }

    public OpenState() {
    }

    /**
     * Private, so these two are the only coded values.
     */
    private OpenState(int value) {
        super(value);
    }
}
