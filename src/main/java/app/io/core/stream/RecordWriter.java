/*
 * Writes ints and shorts as little-endian bytes to an output stream and rethrows any IOException
 * as UncheckedIOException.
 */
package app.io.core.stream;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/**
 * Writes the fields of a record as little-endian numbers to a byte sink.
 */
public class RecordWriter {
    private final OutputStream out;

    public RecordWriter(OutputStream out) {
        this.out = out;
    }

    public void writeInt(int value) {
        // An int is written as two shorts, low half first: 0x12345678 gives the bytes 78 56 34 12.
        writeShort((short) value);
        writeShort((short) (value >>> 16));
    }

    public void writeShort(short value) {
        try {
            // OutputStream.write keeps only the low 8 bits, so these two calls give the low byte,
            // then the high byte.
            out.write(value);
            out.write(value >> 8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
