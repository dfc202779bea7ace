/*
 * Wraps an AsyncStream in a DataStream and records the source position at construction, so reset
 * can return to it. read keeps filling the array until the source runs dry. The write overloads
 * pass the whole array to the inherited three-argument write. dispose only raises a flag that
 * ensureLoaded checks.
 */
package app.geom.rect;

import app.asyncstream.AsyncStream;
import app.asyncstream.ByteArrayStream;
import app.imaging.engine.core.io.DataStream;
import com.lanvitec.lib.core.io.Stream;

/**
 * A byte buffer with a position, over memory or over a source stream. Reads, writes and seeks go
 * to the source; closing or disposing the buffer leaves the source open.
 */
public class ByteOutputBuffer extends DataStream {
    /**
     * Handed out by getSyncRoot for callers to lock on; nothing in this class locks it.
     */
    private final Object syncRoot = new Object();
    private final long start;
    private boolean disposed;

    /** An empty buffer in memory. */
    public ByteOutputBuffer() {
        this(new ByteArrayStream());
    }

    /** A buffer in memory holding the bytes, positioned at 0. */
    public ByteOutputBuffer(byte[] data) {
        this(new ByteArrayStream(data));
    }

    /** A buffer over the source, starting at the source's current position. */
    public ByteOutputBuffer(AsyncStream source) {
        super(source);
        // A source that cannot seek has no position to return to, so start is 0.
        this.start = source.canSeek() ? source.getPosition() : 0;
    }

    /** Reads up to b.length bytes; returns how many were read (fewer at the end). */
    public int read(byte[] b) {
        // Throws IllegalStateException once dispose or close has run.
        ensureLoaded();
        int done = 0;
        while (done < b.length) {
            // readInto may return fewer bytes than asked, so the loop continues at the offset
            // reached. Example: a 10-byte array over 6 remaining bytes gets reads of 6 and then 0,
            // and the method returns 6.
            int n = readInto(b, done, b.length - done);
            if (n <= 0) {
                break;
            }
            done += n;
        }
        return done;
    }

    public void write(byte[] b) {
        write(b, 0, b.length);
    }

    public void writeBytes(byte[] b) {
        write(b, 0, b.length);
    }

    /** The buffer as a data stream (itself). */
    public DataStream getBuffer() {
        return this;
    }

    /** The source as a stream; a source of another kind is viewed through the buffer. */
    public Stream getStream() {
        // When the source is not a Stream, the returned Stream wraps this buffer itself.
        return getInner() instanceof Stream ? (Stream) getInner() : new Stream(this);
    }

    public Object getSyncRoot() {
        return syncRoot;
    }

    /** Moves back to where the buffer started on its source. */
    public void reset() {
        // Seeks to the position recorded at construction, which is 0 only when the source could
        // not seek.
        setPosition(start);
    }

    public void resetPosition() {
        setPosition(start);
    }

    /** Throws once the buffer is disposed. */
    public void ensureLoaded() {
        if (disposed) {
            throw new IllegalStateException("Cannot access a disposed buffer.");
        }
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void close() {
        dispose();
    }

    @Override
    public void dispose() {
        // Only sets the flag; the source is not closed here, and later calls to read fail in
        // ensureLoaded.
        disposed = true;
    }
}
