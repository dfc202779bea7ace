/*
 * Assembles 32-bit integers from byte arrays in either byte order.
 */
package app.tree.runtime.system.util.convert;

/** Reads numbers from byte arrays. */
public final class ByteArrayConverter {

    private ByteArrayConverter() {
    }

    /** Reads four bytes at offset; little-endian when littleEndian, else big-endian. */
    public static int readInt32(byte[] bytes, int offset, boolean littleEndian) {
        int b0 = bytes[offset] & 0xFF;
        int b1 = bytes[offset + 1] & 0xFF;
        int b2 = bytes[offset + 2] & 0xFF;
        int b3 = bytes[offset + 3] & 0xFF;
        // Bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian; masking with
        // 0xFF stops sign extension.
        return littleEndian ? b0 | b1 << 8 | b2 << 16 | b3 << 24 : b0 << 24 | b1 << 16 | b2 << 8 | b3;
    }
}
