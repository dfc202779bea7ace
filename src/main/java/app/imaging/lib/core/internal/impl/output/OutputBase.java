/*
 * Connects rendering to a java.io.OutputStream. render wraps the stream in a write-only
 * AsyncStream and hands a RenderTarget over it to the subclass's onRender. The wrapper counts the
 * bytes written and reports that count as both position and length. Reads and seeks throw
 * NotSupportedError, and IOExceptions are rethrown unchecked.
 */
package app.imaging.lib.core.internal.impl.output;

import app.asyncstream.AsyncStream;
import app.imaging.lib.core.targets.RenderTarget;
import app.tree.runtime.system.types.NotSupportedError;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Output that renders into a Java output stream.
 */
public abstract class OutputBase {
    /**
     * Owned by the caller; this class flushes it only on request and never closes it.
     */
    private final OutputStream stream;

    protected OutputBase(OutputStream stream) {
        this.stream = stream;
    }

    /** Renders onto a target writing to the output stream. */
    public final void render() {
        // Each call makes a new Sink, so the byte count starts at zero for every render.
        onRender(new RenderTarget(new Sink(stream)));
    }

    public abstract void onRender(RenderTarget target);

    /** Write-only stream over the output stream, counting the bytes written. */
    private static final class Sink extends AsyncStream {
        /**
         * The wrapped output stream that receives every write.
         */
        private final OutputStream out;
        /**
         * Bytes written so far; writes only append, so length and position are always equal.
         */
        private long position;

        Sink(OutputStream out) {
            this.out = out;
        }

        @Override public boolean canRead() { return false; }
        @Override public boolean canSeek() { return false; }
        @Override public boolean canWrite() { return true; }
        @Override public int readInto(byte[] data, int offset, int count) { throw new NotSupportedError("The stream is write-only."); }
        @Override public long seek(long offset, int origin) { throw new NotSupportedError("The stream cannot seek."); }
        @Override public void setPosition(long value) { throw new NotSupportedError("The stream cannot seek."); }
        @Override public void setLength(long value) { throw new NotSupportedError("The stream cannot seek."); }
        /**
         * Since writes only append, the length is the same as the position.
         */
        @Override public long getLength() { return position; }
        @Override public long getPosition() { return position; }

        @Override
        public void write(byte[] data, int offset, int count) {
            // position grows only after a write succeeds, so a failed write leaves the count
            // unchanged.
            try {
                out.write(data, offset, count);
                position += count;
            } catch (IOException e) {
                // IOException is rethrown unchecked because the AsyncStream overrides cannot
                // declare it.
                throw new UncheckedIOException(e);
            }
        }

        @Override
        public void flushBuffers() {
            try {
                // Flushes the underlying output stream without closing it.
                out.flush();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }
}
