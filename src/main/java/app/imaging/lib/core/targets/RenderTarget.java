/*
 * Holds the AsyncStream that a render writes to.
 */
package app.imaging.lib.core.targets;

import app.asyncstream.AsyncStream;

/**
 * Where a render is written: the output stream.
 */
public class RenderTarget {
    private final AsyncStream stream;

    public RenderTarget(AsyncStream stream) {
        this.stream = stream;
    }

    public AsyncStream getStream() { return stream; }
}
