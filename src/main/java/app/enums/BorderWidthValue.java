/*
 * A BitFlags set of three width keywords, THIN 0, MEDIUM 1 and THICK 2, passed to initNames after
 * the constants; only this class can assign codes.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of BorderWidth. */
public final class BorderWidthValue extends BitFlags<BorderWidthValue> {

    public static final BorderWidthValue THIN = new BorderWidthValue(0);
    public static final BorderWidthValue MEDIUM = new BorderWidthValue(1);
    public static final BorderWidthValue THICK = new BorderWidthValue(2);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(BorderWidthValue.class);
    }

    public BorderWidthValue() {
    }

    private BorderWidthValue(int value) {
        super(value);
    }
}
