/*
 * A BitFlags set of four alignment constants coded 0 to 3 in declaration order, passed to
 * initNames after the constants are built.
 */
package app.css.value;

import app.copy.BitFlags;

/** Codes of the keywords of TextAlignHandler (its own numbering). */
public final class TextAlignValue extends BitFlags<TextAlignValue> {

    /**
     * LEFT is 0, RIGHT 1, CENTER 2 and JUSTIFY 3; reordering these lines changes the codes.
     */
    public static final TextAlignValue LEFT = new TextAlignValue(0);
    public static final TextAlignValue RIGHT = new TextAlignValue(1);
    public static final TextAlignValue CENTER = new TextAlignValue(2);
    public static final TextAlignValue JUSTIFY = new TextAlignValue(3);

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
