package app.geom.rect;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.imaging.engine.core.io.DataStream;

/**
 * Byte reader/writer over a stream, without read-ahead: every call goes to
 * the stream at its current position. The start position is kept for reset; closing or
 * disposing the buffer leaves the stream open.
 */
public class ByteOutputBuffer {
    private final Object syncRoot = new Object();
    private DataStream stream;
    private final long start;
    private boolean disposed;

    public ByteOutputBuffer(AsyncStream source) {
        this.stream = DataStream.of(source);
        this.start = source.canSeek() ? source.getPosition() : 0L;
    }

    public Object getSyncRoot() { return syncRoot; }

    /** The stream under the buffer. */
    public DataStream getBuffer() { return stream; }

    /** The stream under the buffer as a library stream. */
    public com.lanvitec.lib.core.io.Stream getStream() {
        AsyncStream inner = stream.getInner();
        return inner instanceof com.lanvitec.lib.core.io.Stream ? (com.lanvitec.lib.core.io.Stream) inner : new com.lanvitec.lib.core.io.Stream(stream);
    }

    /** Makes the data seekable: a stream that cannot seek is read to its end into memory. */
    public void ensureLoaded() {
        if (stream.canSeek()) return;
        ByteArrayStream copy = new ByteArrayStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = stream.readInto(chunk, 0, chunk.length)) > 0) copy.write(chunk, 0, n);
        copy.setPosition(0);
        stream = new DataStream(copy);
    }

    /** Back to the position the buffer started at. */
    public void reset() { stream.setPosition(start); }

    public void resetPosition() { reset(); }

    public boolean isDisposed() { return disposed; }

    public void dispose() { disposed = true; }

    public void close() { dispose(); }

    public int read(byte[] data) { return read(data, 0, data.length); }

    /** Reads up to count bytes; fewer only at the end of the stream (0 there). */
    public int read(byte[] data, int offset, int count) {
        int done = 0;
        while (done < count) {
            int n = stream.readInto(data, offset + done, count - done);
            if (n <= 0) break;
            done += n;
        }
        return done;
    }

    public void writeByte(byte value) { stream.writeByte(value); }

    public void writeBytes(byte[] data) { write(data, 0, data.length); }

    public void write(byte[] data) { write(data, 0, data.length); }

    public void write(byte[] data, int offset, int count) { stream.write(data, offset, count); }

    public long getPosition() { return stream.getPosition(); }

    public void setPosition(long value) { stream.setPosition(value); }

    public long getLength() { return stream.getLength(); }

    public void setLength(long value) { stream.setLength(value); }

    /** Moves by the offset from the origin (0 start, 1 current, 2 end); returns the new position. */
    public long seek(long offset, int origin) { return stream.seek(offset, origin); }
}
