package app.core;

import app.asyncstream.ByteArrayStream;

/** Writes big-endian numbers to a memory stream. */
public class DataWriter {

    private final ByteArrayStream stream;
    private final boolean leaveOpen;

    /** leaveOpen keeps the stream open when the writer is disposed. */
    public DataWriter(ByteArrayStream stream, boolean leaveOpen) {
        this.stream = stream;
        this.leaveOpen = leaveOpen;
    }

    public void writeInt(int value) {
        stream.write(new byte[] {(byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value}, 0, 4);
    }

    public void writeShort(short value) {
        stream.write(new byte[] {(byte) (value >>> 8), (byte) value}, 0, 2);
    }

    /** Writes a 16-bit value. */
    public void writeValue(short value) {
        writeShort(value);
    }

    public void dispose() {
        stream.flushBuffers();
        if (!leaveOpen) {
            stream.dispose();
        }
    }
}
