/*
 * Lets java.io callers read from an AsyncStream. Each call maps straight onto the stream's own
 * read and close methods.
 */
package app.runtime.core.corlib.cli.impl.streams.adapters;

import app.asyncstream.AsyncStream;

import java.io.InputStream;

/**
 * java.io view of an AsyncStream for reading.
 */
public class StreamInputAdapter extends InputStream {

    private final AsyncStream stream;

    public StreamInputAdapter(AsyncStream stream) {
        this.stream = stream;
    }

    @Override
    public int read() {
        return stream.readByte();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        // A zero-length request returns 0 without touching the stream, as the InputStream contract
        // requires.
        if (len == 0) {
            return 0;
        }
        int n = stream.readInto(b, off, len);
        // A count of zero or less becomes -1. InputStream callers treat 0 from a non-empty request
        // as "try again", which could loop forever.
        return n <= 0 ? -1 : n;
    }

    @Override
    public void close() {
        stream.closeStream();
    }
}
