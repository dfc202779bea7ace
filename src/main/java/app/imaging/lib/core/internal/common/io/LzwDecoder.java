/*
 * Reads a fixed number of bytes from a ByteSource and turns them into a String with the given
 * ByteEncoderFactory, decoding only the bytes the source actually delivered.
 */
package app.imaging.lib.core.internal.common.io;

import app.imaging.lib.core.internal.common.text.ByteEncoderFactory;
import app.imaging.lib.core.streams.ByteSource;

/**
 * Reads text of a given byte length from a source with an encoder.
 */
public final class LzwDecoder {
    private final ByteEncoderFactory encoder;

    public LzwDecoder(ByteEncoderFactory encoder) {
        this.encoder = encoder;
    }

    /** Decodes the next length bytes (fewer when the source ends first). */
    public String decode(ByteSource source, int length) {
        // A negative length throws NegativeArraySizeException here; a length of 0 reads nothing
        // and decodes an empty range.
        byte[] data = new byte[length];
        int done = 0;
        // The loop stops at length bytes or at the first read that returns 0 or less, so a short
        // source yields a shorter string instead of an error.
        int n;
        while (done < length && (n = source.read(data, done, length - done)) > 0) done += n;
        // Only the first done bytes are decoded, so unfilled zero bytes never reach the text.
        return encoder.decode(data, 0, done);
    }
}
