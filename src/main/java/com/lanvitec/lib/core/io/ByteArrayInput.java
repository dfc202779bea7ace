package com.lanvitec.lib.core.io;

import app.asyncstream.ByteArrayStream;

/**
 * A stream over a copy of bytes in memory; write grows it.
 */
public class ByteArrayInput extends Stream
{
    private final ByteArrayStream bytes;

    public ByteArrayInput(byte[] data) { this(new ByteArrayStream(data)); }

    public ByteArrayInput() { this(new ByteArrayStream()); }

    private ByteArrayInput(ByteArrayStream bytes)
    {
        super(bytes);
        this.bytes = bytes;
    }

    public byte[] toArray() { return bytes.toArray(); }
}
