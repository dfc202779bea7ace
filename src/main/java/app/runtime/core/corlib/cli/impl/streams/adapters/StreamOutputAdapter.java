/*
 * Lets java.io callers write to an AsyncStream by forwarding writes and flushes.
 */
package app.runtime.core.corlib.cli.impl.streams.adapters;

import app.asyncstream.AsyncStream;

import java.io.OutputStream;

/**
 * java.io view of an AsyncStream for writing.
 */
public class StreamOutputAdapter extends OutputStream {

    private final AsyncStream stream;

    public StreamOutputAdapter(AsyncStream stream) {
        this.stream = stream;
    }

    @Override
    public void write(int b) {
        // The cast keeps only the low 8 bits, which is what OutputStream.write(int) requires.
        stream.writeByte((byte) b);
    }

    @Override
    public void write(byte[] b, int off, int len) {
        stream.write(b, off, len);
    }

    /**
     * close is not overridden. OutputStream.close does nothing, so closing the adapter leaves the
     * AsyncStream open.
     */
    @Override
    public void flush() {
        stream.flushBuffers();
    }
}
