/*
 * A BitFlags set of four constants coded in declaration order: START 0, END 1, CENTER 2 and
 * STRETCH 3. initNames runs after they exist, and the private constructor keeps the codes fixed.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of AlignmentKeyword. */
public final class BoxAlignment extends BitFlags<BoxAlignment> {

    public static final BoxAlignment START = new BoxAlignment(0);
    public static final BoxAlignment END = new BoxAlignment(1);
    public static final BoxAlignment CENTER = new BoxAlignment(2);
    public static final BoxAlignment STRETCH = new BoxAlignment(3);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(BoxAlignment.class);
    }

    public BoxAlignment() {
    }

    private BoxAlignment(int value) {
        super(value);
    }
}
