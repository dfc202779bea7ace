/*
 * A BitFlags set of three sizing constants, BORDER_BOX 0, PADDING_BOX 1 and CONTENT_BOX 2, passed
 * to initNames after creation; only this class assigns codes.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of BoxSizingHandler. */
public final class BoxSizingValue extends BitFlags<BoxSizingValue> {

    public static final BoxSizingValue BORDER_BOX = new BoxSizingValue(0);
    public static final BoxSizingValue PADDING_BOX = new BoxSizingValue(1);
    public static final BoxSizingValue CONTENT_BOX = new BoxSizingValue(2);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(BoxSizingValue.class);
    }

    public BoxSizingValue() {
    }

    private BoxSizingValue(int value) {
        super(value);
    }
}
