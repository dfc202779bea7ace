/*
 * Wraps the stream in a DataOutputStream, which adds no buffering, and turns I/O failures into
 * UncheckedIOException.
 */
package app.tree.format.io.binary.stream;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes big-endian numbers to a byte stream.
 */
public class Writer {
    private final DataOutputStream out;

    public Writer(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    public void writeShort(short value) {
        try {
            // Writes the high byte first: 258 becomes 0x01 0x02.
            out.writeShort(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void writeInt(int value) {
        try {
            // Writes four bytes, high byte first: 1 becomes 0x00 0x00 0x00 0x01.
            out.writeInt(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
