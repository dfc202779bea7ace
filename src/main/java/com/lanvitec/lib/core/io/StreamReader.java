package com.lanvitec.lib.core.io;

import com.lanvitec.lib.core.internal.runtime.TextEngine;
import java.io.ByteArrayOutputStream;

/**
 * Reads the text of a stream from its current position.
 */
public class StreamReader
{
    private final Stream stream;
    private final TextEngine.ByteEncoderFactory encoder;
    private boolean closed;

    public StreamReader(Stream stream, TextEngine.ByteEncoderFactory encoder)
    {
        this.stream = stream;
        this.encoder = encoder;
    }

    public String readToEnd()
    {
        if (closed)
            throw new IllegalStateException("The reader is closed.");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = stream.read(buffer, 0, buffer.length)) > 0; )
            bytes.write(buffer, 0, n);
        return encoder.getString(bytes.toByteArray());
    }

    /** Closes the reader; the stream stays open for its owner. */
    public void close() { closed = true; }
}
