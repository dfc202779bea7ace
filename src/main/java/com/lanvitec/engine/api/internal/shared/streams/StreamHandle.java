/*
 * Holds a stream, possibly null, fixed at construction. Each getDisposable call returns a new
 * Disposable that disposes that stream, or does nothing when there is no stream.
 */
package com.lanvitec.engine.api.internal.shared.streams;

import com.lanvitec.engine.api.internal.shared.system.Disposable;
import com.lanvitec.engine.api.io.Stream;

/**
 * The data stream a container's sources are kept in, and its release.
 */
public class StreamHandle
{
    private final Stream stream;

    StreamHandle(Stream stream) { this.stream = stream; }

    public Stream getStream() { return stream; }

    public Disposable getDisposable()
    {
        return () -> {
            if (stream != null)
                stream.dispose();
        };
    }
}
