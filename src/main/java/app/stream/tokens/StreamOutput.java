/*
 * Adapts an AsyncStream to the Output interface: every write goes straight to the wrapped stream,
 * positions and lengths are read from it, and seek passes offset and origin through unchanged.
 * Each instance makes one TagStack through PdfParserFactory when built, and getContext always
 * returns that same object.
 */
package app.stream.tokens;

import app.asyncstream.AsyncStream;
import app.engine.core.platform.parsing.PdfParserFactory;
import state.TagStack;

import java.nio.charset.StandardCharsets;

/**
 * Output writing bytes to a stream. nextByte peeks at the byte after the position (-1 at the end)
 * so TagWriter can avoid doubling white-space. isOpen and atEnd are true at the end of the stream.
 */
public class StreamOutput implements Output {
    private AsyncStream stream;
    private final TagStack context = PdfParserFactory.createContext();

    public StreamOutput(AsyncStream stream) {
        this.stream = stream;
    }

    public AsyncStream getStream() {
        return stream;
    }

    @Override
    public void writeByte(byte b) {
        stream.writeByte(b);
    }

    @Override
    public byte nextByte() {
        // Saves the position, reads one byte, then seeks back to that absolute position (origin
        // 0), so a peek never moves where the next write or read lands.
        long position = stream.getPosition();
        int value = stream.readByte();
        stream.seek(position, 0);
        return (byte) value;
    }

    @Override
    public void writeChar(char ch) {
        // Only the low 8 bits of the char are written; a char above 0xFF loses its high byte, e.g.
        // 0x0141 is written as 0x41.
        stream.writeByte((byte) ch);
    }

    @Override
    public void write(byte[] buffer) {
        stream.write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        stream.write(buffer, offset, count);
    }

    @Override
    public void writeString(String text) {
        // ISO-8859-1 gives one byte per char; String.getBytes replaces chars above 0xFF with '?'.
        write(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    @Override
    public void seek(long offset, int origin) {
        stream.seek(offset, origin);
    }

    @Override
    public boolean atEnd() {
        return isOpen();
    }

    @Override
    public boolean isOpen() {
        return stream.getPosition() >= stream.getLength();
    }

    @Override
    public long getLength() {
        return stream.getLength();
    }

    @Override
    public void close() {
        // The null check makes a repeated close, or dispose after close, do nothing; buffers are
        // flushed once before the stream is released.
        if (stream != null) {
            stream.flushBuffers();
            stream = null;
        }
    }

    @Override
    public TagStack getContext() {
        return context;
    }

    @Override
    public long getPosition() {
        return stream.getPosition();
    }

    /** An output has no element chain. */
    @Override
    public Chunk getElement() {
        return null;
    }

    @Override
    public void dispose() {
        close();
    }
}
