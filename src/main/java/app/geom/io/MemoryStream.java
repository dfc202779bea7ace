/*
 * Stream whose inner AsyncStream is a ByteArrayStream, empty or built from the given bytes;
 * toArray casts the inner stream back to read them.
 */
package app.geom.io;

import app.asyncstream.ByteArrayStream;

/**
 * Growable in-memory stream.
 */
public class MemoryStream extends Stream {
    public MemoryStream() {
        super(new ByteArrayStream());
    }

    public MemoryStream(byte[] data) {
        super(new ByteArrayStream(data));
    }

    /** The bytes written, from 0 to the length. */
    public byte[] toArray() { return ((ByteArrayStream) getInner()).toArray(); }
}
