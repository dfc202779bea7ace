/*
 * Low-level GIF byte handling over a ByteOutputBuffer for reading and an AsyncStream for writing.
 * Reads are little-endian, and any short read throws StateException rather than returning partial
 * data. The sub-block helpers split and join payloads in the GIF framing of length byte, up to 255
 * data bytes, then a zero terminator. tableBits gives the size exponent shared by the colour-table
 * and header code.
 */
package app.imaging.lib.core.internal.common.gifformat;

import app.asyncstream.AsyncStream;
import app.geom.rect.ByteOutputBuffer;
import app.imaging.lib.core.errors.StateException;

import java.io.ByteArrayOutputStream;

/**
 * Little-endian reads and data sub-blocks of the GIF format, over a byte buffer.
 */
public final class GifIo {
    private GifIo() {
    }

    /**
     * One byte as an unsigned value from 0 to 255; a read that returns anything but 1 counts as
     * end of data.
     */
    public static int readByte(ByteOutputBuffer in) {
        byte[] one = new byte[1];
        // Any result other than 1 is treated as end of data.
        if (in.read(one) != 1) throw new StateException("Unexpected end of GIF data.");
        return one[0] & 0xFF;
    }

    /**
     * Loops because a single read may return fewer bytes than asked; each pass asks only for the
     * bytes still missing.
     */
    public static byte[] readBytes(ByteOutputBuffer in, int count) {
        byte[] data = new byte[count];
        int done = 0;
        while (done < count) {
            // A fresh buffer holds each partial read, and its first n bytes are copied into place
            // at offset done.
            byte[] part = new byte[count - done];
            int n = in.read(part);
            if (n <= 0) throw new StateException("Unexpected end of GIF data.");
            System.arraycopy(part, 0, data, done, n);
            done += n;
        }
        return data;
    }

    /**
     * Low byte first: the bytes 0x2C, 0x01 give 0x012C = 300.
     */
    public static int readShort(ByteOutputBuffer in) {
        int lo = readByte(in);
        // The two reads must happen in this order, low byte then high byte.
        return lo | readByte(in) << 8;
    }

    /** The payload of the data sub-blocks up to the terminator. */
    public static byte[] readSubBlocks(ByteOutputBuffer in) {
        // Each sub-block is a length byte followed by that many payload bytes; a zero length ends
        // the chain and is consumed here.
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        int size;
        while ((size = readByte(in)) != 0) data.write(readBytes(in, size), 0, size);
        return data.toByteArray();
    }

    /**
     * Writes the low eight bits first, then the next eight; anything above 16 bits is dropped.
     */
    public static void writeShort(AsyncStream out, int value) {
        out.writeByte((byte) value);
        out.writeByte((byte) (value >> 8));
    }

    /** Writes the payload as data sub-blocks of up to 255 bytes, then the terminator. */
    public static void writeSubBlocks(AsyncStream out, byte[] data) {
        for (int off = 0; off < data.length; off += 255) {
            int n = Math.min(255, data.length - off);
            out.writeByte((byte) n);
            out.write(data, off, n);
        }
        out.writeByte((byte) 0);
    }

    /** Bits of the table size field for a palette of the size (2 to 256 entries). */
    public static int tableBits(int size) {
        int bits = 1;
        while ((1 << bits) < size) bits++;
        return bits;
    }
}
