/*
 * Reads the descriptor's length-prefixed keys and exact-length byte blocks from a
 * ByteOutputBuffer. Short reads and invalid lengths throw IcnsException.
 */
package app.imaging.lib.core.internal.impl.streams;

import app.geom.rect.ByteOutputBuffer;
import app.imaging.lib.core.errors.IcnsException;
import imaging.buffer.ValueEncoder;

/**
 * Big-endian reads of the descriptor blocks.
 */
public final class StreamHelper {
    private StreamHelper() {
    }

    /**
     * Reads a whole key: a 4-byte length, then a 4-byte id when the length is 0, else that many
     * key bytes. Returns the id, or the first four key bytes as an int (zero-padded).
     */
    public static int readInt(ByteOutputBuffer stream) {
        // The first four bytes are the key length.
        int length = ValueEncoder.decodeInt(readBytes(stream, 4L), 0);
        // A length of 0 means a plain 4-byte id follows; a negative length is rejected by
        // readBytes.
        byte[] key = readBytes(stream, length == 0 ? 4L : length);
        byte[] id = new byte[4];
        // Only the first four key bytes are kept; with fewer, such as the two bytes 61 62, zero
        // bytes fill the end, giving 61 62 00 00.
        System.arraycopy(key, 0, id, 0, Math.min(4, key.length));
        // Key bytes past the fourth are consumed from the stream but do not change the result.
        return ValueEncoder.decodeInt(id, 0);
    }

    /** Reads exactly count bytes. */
    public static byte[] readBytes(ByteOutputBuffer stream, long count) {
        // The check keeps the count usable as an array size: -1 or anything above
        // Integer.MAX_VALUE is rejected before allocating.
        if (count < 0 || count > Integer.MAX_VALUE) throw new IcnsException("Invalid block length " + count + ".");
        byte[] data = new byte[(int) count];
        int done = 0;
        // Loops over partial reads, asking only for the bytes still missing each time.
        while (done < data.length) {
            byte[] part = new byte[data.length - done];
            int n = stream.read(part);
            // A read that returns 0 or less before count bytes arrive is treated as truncated
            // data.
            if (n <= 0) throw new IcnsException("Unexpected end of the descriptor data.");
            System.arraycopy(part, 0, data, done, n);
            done += n;
        }
        return data;
    }
}
