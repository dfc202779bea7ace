/*
 * ByteSource that reads from a byte array through a ByteArrayStream.
 */
package app.imaging.lib.core.streams;

import app.asyncstream.ByteArrayStream;

/**
 * Byte source over an array.
 */
public class ByteArrayInput extends ByteSource {
    public ByteArrayInput(byte[] data) {
        // The array is passed to ByteArrayStream as it is.
        super(new ByteArrayStream(data));
    }
}
