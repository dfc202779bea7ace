/*
 * Defines four LineStackingStrategy constants as BitFlags instances, INLINE_LINE_HEIGHT 0 through
 * GRID_HEIGHT 3, and registers the class with BitFlags.initNames after all of them are built.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of LengthKeyword. */
public final class LineStackingStrategy extends BitFlags<LineStackingStrategy> {

    public static final LineStackingStrategy INLINE_LINE_HEIGHT = new LineStackingStrategy(0);
    public static final LineStackingStrategy BLOCK_LINE_HEIGHT = new LineStackingStrategy(1);
    public static final LineStackingStrategy MAX_HEIGHT = new LineStackingStrategy(2);
    public static final LineStackingStrategy GRID_HEIGHT = new LineStackingStrategy(3);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(LineStackingStrategy.class);
    }

    public LineStackingStrategy() {
    }

    /**
     * Private, so the four constants are the only coded values of the class.
     */
    private LineStackingStrategy(int value) {
        super(value);
    }
}
