/*
 * Rewinds the stream when constructed, then reads forward from it. readInt32 and readFloat32 each
 * take four bytes through readBytes and decode them little-endian. isAtEnd compares the position
 * with the length.
 */
package com.lanvitec.engine.api.internal.shared.readers;

import app.asyncstream.AsyncStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads little-endian values of a container from the start of its stream.
 */
public class StreamReader
{
    private final AsyncStream stream;

    public StreamReader(AsyncStream stream)
    {
        this.stream = stream;
        stream.setPosition(0);
    }

    public boolean isAtEnd() { return stream.getPosition() >= stream.getLength(); }

    public byte[] readBytes(int count)
    {
        byte[] data = new byte[count];
        int done = 0;
        // readInto may return fewer bytes than asked, so the loop keeps reading until count bytes
        // have arrived or a call returns zero or less.
        for (int n; done < count && (n = stream.readInto(data, done, count - done)) > 0; )
            done += n;
        // A stream that ends early throws here instead of returning a partly filled array.
        if (done < count)
            throw new IllegalStateException("The container ends inside a value.");
        return data;
    }

    /**
     * For example, the bytes 01 00 00 00 give 1.
     */
    public int readInt32() { return ByteBuffer.wrap(readBytes(4)).order(ByteOrder.LITTLE_ENDIAN).getInt(); }

    public float readFloat32() { return ByteBuffer.wrap(readBytes(4)).order(ByteOrder.LITTLE_ENDIAN).getFloat(); }
}
