/*
 * Adds each written source to one SourceSet, the same live set that every getResult call returns.
 * The source's bytes are appended to the handle's stream when the handle has one.
 */
package com.lanvitec.engine.api.internal.shared.writers;

import com.lanvitec.engine.api.internal.shared.streams.StreamHandle;
import com.lanvitec.engine.api.sources.Source;
import com.lanvitec.engine.api.sources.SourceSet;

/**
 * Collects the sources read from a container and appends their data to the handle's stream.
 */
public class SmartStreamWriter
{
    private final StreamHandle handle;
    private final SourceSet result = new SourceSet();

    public SmartStreamWriter(StreamHandle handle) { this.handle = handle; }

    public void write(Source source)
    {
        // The source is recorded before the stream write, so it stays in the result even if that
        // write throws.
        result.getSources().add(source);
        if (handle.getStream() != null)
            handle.getStream().write(source.getData(), 0, source.getData().length);
    }

    public SourceSet getResult() { return result; }
}
