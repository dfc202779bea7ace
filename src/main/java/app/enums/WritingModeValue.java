/*
 * Defines six WritingModeValue constants as BitFlags instances with consecutive values from MIXED
 * 0 to USE_GLYPH_ORIENTATION 5, and registers the class with BitFlags.initNames once all six
 * exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of WritingMode. */
public final class WritingModeValue extends BitFlags<WritingModeValue> {

    public static final WritingModeValue MIXED = new WritingModeValue(0);
    public static final WritingModeValue UPRIGHT = new WritingModeValue(1);
    public static final WritingModeValue SIDEWAYS_RIGHT = new WritingModeValue(2);
    public static final WritingModeValue SIDEWAYS_LEFT = new WritingModeValue(3);
    /**
     * SIDEWAYS has its own code, 4, not an OR of SIDEWAYS_RIGHT 2 and SIDEWAYS_LEFT 3.
     */
    public static final WritingModeValue SIDEWAYS = new WritingModeValue(4);
    public static final WritingModeValue USE_GLYPH_ORIENTATION = new WritingModeValue(5);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(WritingModeValue.class);
    }

    public WritingModeValue() {
    }

    private WritingModeValue(int value) {
        super(value);
    }
}
