/*
 * Fills the shared clamp table once at class load and hands out both the table and its offset.
 */
package app.tree.core.lib.image.codec.color;

/**
 * Range-limit table of the colour conversion: table[offset + v] is v clamped to 0..255, for v
 * from -offset to 2 * 256 - 1.
 */
final class BytesUtil {
    private static final int OFFSET = 256;
    private static final byte[] TABLE = new byte[OFFSET * 3];

    static {
        // Entry i holds i - 256 clamped, so v = -10 reads index 246 and gives 0, and v = 300 reads
        // index 556 and gives 255.
        for (int i = 0; i < TABLE.length; i++) TABLE[i] = (byte) Math.max(0, Math.min(255, i - OFFSET));
    }

    private BytesUtil() {
    }

    static int getValue() { return OFFSET; }

    static byte[] getTable() { return TABLE; }
}
