/*
 * Assembles each value from a shared four-byte buffer filled at the stream's current position,
 * which seek sets.
 */
package app.core;

import app.asyncstream.AsyncStream;
import java.io.EOFException;
import java.io.UncheckedIOException;

/** Reads big-endian numbers from a stream. */
public class DataReader {

    private final AsyncStream stream;
    private final byte[] buffer = new byte[4];

    public DataReader(AsyncStream stream) {
        this.stream = stream;
    }

    public void seek(long position) {
        stream.setPosition(position);
    }

    public int readInt() {
        fill(4);
        // Masking with 0xFF stops negative bytes sign-extending; bytes 00 01 02 03 give 66051.
        return (buffer[0] & 0xFF) << 24 | (buffer[1] & 0xFF) << 16 | (buffer[2] & 0xFF) << 8 | buffer[3] & 0xFF;
    }

    public short readShort() {
        fill(2);
        // Bytes FF FE give 0xFFFE, which the cast makes -2.
        return (short) ((buffer[0] & 0xFF) << 8 | buffer[1] & 0xFF);
    }

    /** Reads a 16-bit value. */
    public short readValue() {
        return readShort();
    }

    private void fill(int count) {
        int done = 0;
        while (done < count) {
            // Loops over partial reads; zero or fewer bytes means the stream ended.
            int n = stream.readInto(buffer, done, count - done);
            if (n <= 0) {
                throw new UncheckedIOException(new EOFException("Unable to read beyond the end of the stream."));
            }
            done += n;
        }
    }
}
