/*
 * Wraps an AsyncStream with blocking-style reads. readByte fails at the end of the data, read
 * fills as much of a range as the stream yields, peekBytes builds on read, and close releases the
 * stream and forgets it.
 */
package app.engine.core.platform.runtime.common.asyncstream;

import app.asyncstream.AsyncStream;
import app.engine.core.platform.runtime.common.text.Encoding;

/**
 * Byte reader over a stream. peekBytes reads (and so consumes) the bytes it returns.
 */
public class AsyncReader {
    private AsyncStream stream;
    private final Encoding encoding;

    public AsyncReader(AsyncStream stream, Encoding encoding) {
        this.stream = stream;
        this.encoding = encoding;
    }

    public AsyncStream getStream() {
        return stream;
    }

    public byte readByte() {
        // A negative result marks the end of the stream.
        int value = stream.readByte();
        if (value < 0) {
            throw new EndOfStreamException();
        }
        return (byte) value;
    }

    public int read(byte[] buffer, int offset, int count) {
        int total = 0;
        // Loops because one readInto may return fewer bytes than asked for; a result of 0 or less
        // ends the loop, so a short total means the data ran out.
        while (total < count) {
            int read = stream.readInto(buffer, offset + total, count - total);
            if (read <= 0) {
                break;
            }
            total += read;
        }
        return total;
    }

    /** Reads up to count bytes; fewer at the end of the stream. */
    public byte[] peekBytes(int count) {
        byte[] buffer = new byte[count];
        int read = read(buffer, 0, count);
        // With count 8 and only 5 bytes left, a 5-byte copy comes back.
        return read == count ? buffer : java.util.Arrays.copyOf(buffer, read);
    }

    public void close() {
        stream.closeStream();
        // With the field cleared, any later read or close meets a null stream.
        stream = null;
    }
}
