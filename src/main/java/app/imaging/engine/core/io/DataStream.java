/*
 * Wraps an AsyncStream so that reads, writes, seeking, length and position all go straight to the
 * wrapped stream. The wrapper keeps no position or buffer of its own, so the inner stream and
 * every view over it share one position. of() avoids stacking views by returning an existing
 * DataStream unchanged.
 */
package app.imaging.engine.core.io;

import app.asyncstream.AsyncStream;

/**
 * A stream view over another stream: every call goes to the inner stream.
 */
public class DataStream extends AsyncStream {
    private final AsyncStream inner;

    public DataStream(AsyncStream inner) {
        this.inner = inner;
    }

    /** The stream itself when it is a DataStream, else a view over it; null stays null. */
    public static DataStream of(AsyncStream stream) {
        // The cast accepts null, so a null argument yields null rather than a view over nothing.
        return stream == null || stream instanceof DataStream ? (DataStream) stream : new DataStream(stream);
    }

    public final AsyncStream getInner() { return inner; }

    /**
     * Plain read with the same result as readInto, which forwards to the inner stream.
     */
    public int read(byte[] data, int offset, int count) { return readInto(data, offset, count); }

    @Override public boolean canRead() { return inner.canRead(); }
    @Override public boolean canSeek() { return inner.canSeek(); }
    @Override public boolean canWrite() { return inner.canWrite(); }
    @Override public int readInto(byte[] data, int offset, int count) { return inner.readInto(data, offset, count); }
    @Override public int readByte() { return inner.readByte(); }
    @Override public void writeByte(byte value) { inner.writeByte(value); }
    @Override public void flushBuffers() { inner.flushBuffers(); }
    @Override public void write(byte[] data, int offset, int count) { inner.write(data, offset, count); }
    @Override public long seek(long offset, int origin) { return inner.seek(offset, origin); }
    @Override public long getLength() { return inner.getLength(); }
    @Override public long getPosition() { return inner.getPosition(); }
    @Override public void setPosition(long position) { inner.setPosition(position); }
    @Override public void setLength(long length) { inner.setLength(length); }

    /**
     * Disposing the view disposes the inner stream too, before the base class releases its own
     * part, so a view must not be disposed while the inner stream is still in use elsewhere.
     */
    @Override
    public void dispose() {
        inner.dispose();
        super.dispose();
    }
}
