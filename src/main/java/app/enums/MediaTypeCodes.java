/*
 * Defines eleven MediaTypeCodes constants as BitFlags instances with consecutive values from NONE
 * 0 to TV 10, then registers the class with BitFlags.initNames once they all exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of MediaType. */
public final class MediaTypeCodes extends BitFlags<MediaTypeCodes> {

    public static final MediaTypeCodes NONE = new MediaTypeCodes(0);
    /**
     * ALL is its own code, 1, not an OR of the other values; the codes are sequential numbers, not
     * single bits.
     */
    public static final MediaTypeCodes ALL = new MediaTypeCodes(1);
    public static final MediaTypeCodes BRAILLE = new MediaTypeCodes(2);
    public static final MediaTypeCodes EMBOSSED = new MediaTypeCodes(3);
    public static final MediaTypeCodes HANDHELD = new MediaTypeCodes(4);
    public static final MediaTypeCodes PRINT = new MediaTypeCodes(5);
    public static final MediaTypeCodes PROJECTION = new MediaTypeCodes(6);
    public static final MediaTypeCodes SCREEN = new MediaTypeCodes(7);
    public static final MediaTypeCodes SPEECH = new MediaTypeCodes(8);
    public static final MediaTypeCodes TTY = new MediaTypeCodes(9);
    public static final MediaTypeCodes TV = new MediaTypeCodes(10);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(MediaTypeCodes.class);
    }

    public MediaTypeCodes() {
    }

    /**
     * Private, so only the constants carry a value.
     */
    private MediaTypeCodes(int value) {
        super(value);
    }
}
