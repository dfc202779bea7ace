/*
 * Maps the three supported known-colour indices to a packed ARGB value or a display name; any
 * other index throws IllegalArgumentException, so both switches must list the same cases.
 */
package app.geom.runtime.system.internal;

/**
 * The named colours asked for by their index in the known-colour numbering.
 */
public final class KnownColors {
    private static final int TRANSPARENT = 27;
    private static final int BLACK = 35;
    private static final int WHITE = 164;

    private KnownColors() {
    }

    public static int toArgb(int index) {
        switch (index) {
            // Alpha byte 0 with all colour bits set, so toArgb(TRANSPARENT) >>> 24 is 0, while
            // BLACK and WHITE give 0xFF.
            case TRANSPARENT: return 0x00FFFFFF;
            case BLACK: return 0xFF000000;
            case WHITE: return 0xFFFFFFFF;
            default: throw new IllegalArgumentException("Unknown colour index " + index);
        }
    }

    public static String getName(int index) {
        switch (index) {
            case TRANSPARENT: return "Transparent";
            case BLACK: return "Black";
            case WHITE: return "White";
            default: throw new IllegalArgumentException("Unknown colour index " + index);
        }
    }
}
