/*
 * Wraps the stream in a DataInputStream; an early end of stream surfaces as an
 * UncheckedIOException wrapping EOFException.
 */
package app.tree.format.io.binary.stream;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Reads big-endian numbers from a byte stream; reading past the end throws.
 */
public class Reader {
    private final DataInputStream in;

    public Reader(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public short readShort() {
        try {
            // Bytes 0x01 0x02 read as 258, and 0xFF 0xFE read as -2.
            return in.readShort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int readInt() {
        try {
            return in.readInt();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void skipBytes(int count) {
        try {
            // Reads and discards exactly count bytes, or throws; 0 does nothing, and a negative
            // count throws NegativeArraySizeException.
            in.readFully(new byte[count]);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
