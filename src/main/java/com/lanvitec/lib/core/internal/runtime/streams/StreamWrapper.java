package com.lanvitec.lib.core.internal.runtime.streams;

import com.lanvitec.lib.core.io.Stream;

/**
 * A stream layered over another one.
 */
public class StreamWrapper extends Stream
{
    private final Stream innerStream;

    public StreamWrapper(Stream innerStream)
    {
        super(innerStream);
        this.innerStream = innerStream;
    }

    public Stream getInnerStream() { return innerStream; }
}
