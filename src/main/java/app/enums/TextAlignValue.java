/*
 * Defines seven TextAlignValue constants as BitFlags instances with consecutive values from AUTO 0
 * to LINE_EDGE 6, and registers the class with BitFlags.initNames after all of them exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of TextAlign. */
public final class TextAlignValue extends BitFlags<TextAlignValue> {

    /**
     * AUTO holds 0, the lowest code; the values rise by one in declaration order.
     */
    public static final TextAlignValue AUTO = new TextAlignValue(0);
    public static final TextAlignValue LEFT = new TextAlignValue(1);
    public static final TextAlignValue CENTER = new TextAlignValue(2);
    public static final TextAlignValue RIGHT = new TextAlignValue(3);
    public static final TextAlignValue DISTRIBUTE_LETTER = new TextAlignValue(4);
    public static final TextAlignValue DISTRIBUTE_SPACE = new TextAlignValue(5);
    public static final TextAlignValue LINE_EDGE = new TextAlignValue(6);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(TextAlignValue.class);
    }

    public TextAlignValue() {
    }

    private TextAlignValue(int value) {
        super(value);
    }
}
