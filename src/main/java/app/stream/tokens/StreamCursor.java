/*
 * Wraps an AsyncStream in an AsyncReader and offers byte-level reading, peeking and seeking to the
 * token reader. The stream length is read once in the constructor, and atEnd and isOpen compare
 * the current position with that stored value. Peek methods read and then seek back from the
 * current position, so the position is unchanged whenever bytes were available. Closing releases
 * the reader only when this cursor owns the source.
 */
package app.stream.tokens;

import pdf.document.ByteStrings;
import app.engine.core.platform.runtime.common.asyncstream.AsyncReader;
import app.asyncstream.AsyncStream;
import app.engine.core.platform.runtime.common.asyncstream.EndOfStreamException;
import app.engine.core.platform.runtime.common.text.Encoding;

class StreamCursor {
    private AsyncReader reader;
    private AsyncStream stream;
    private long length;
    private boolean owner;

    public StreamCursor(AsyncStream source, boolean owner) {
        this.reader = new AsyncReader(source, Encoding.getDefault());
        this.stream = this.reader.getStream();
        this.length = this.stream.getLength();
        this.owner = owner;
    }

    /**
     * Callers pass origin 1 to move relative to the current position and 0 to move to an absolute
     * offset.
     */
    public void seek(long offset, int origin) {
        this.stream.seek(offset, origin);
    }

    public boolean atEnd() {
        // End of stream, as XrefRegistry uses it.
        return this.getPosition() >= this.length;
    }

    /**
     * Returns true once the position reaches the stored length; the scanning loops in TokenReader
     * use it as their stop test.
     */
    public boolean isOpen() {
        return this.stream.getPosition() >= this.length;
    }

    public long getLength() {
        return this.length;
    }

    public byte[] peekBytes(int count) {
        return this.reader.peekBytes(count);
    }

    public byte peekByte() {
        try {
            byte value = this.readByte();
            this.seek(-1L, 1);
            return value;
        } catch (EndOfStreamException e) {
            // At end of stream nothing was read, so no seek back is needed and 127 is returned.
            return 127;
        }
    }

    public String peekString(int count) {
        byte[] buffer = new byte[count];
        // Seeks back by the count actually read, so a short read near the end still restores the
        // position and leaves the rest of the buffer zero.
        this.seek((long)(-this.read(buffer, 0, count)), 1);
        return ByteStrings.fromBytes(buffer);
    }

    public int read(byte[] buffer, int offset, int count) {
        return this.reader.read(buffer, offset, count);
    }

    public int readChars(char[] chars, int offset, int count) {
        // Sized offset + count so bytes land at the same indexes they take in chars; each byte
        // maps to the char of equal value 0-255, e.g. byte -23 becomes (char)233.
        byte[] buffer = new byte[offset + count];
        int read = this.read(buffer, offset, count);

        for(int index = 0; index < read; ++index) {
            chars[offset + index] = (char)(buffer[offset + index] & 255);
        }

        return read;
    }

    public void close() {
        // Only an owning cursor with a readable stream closes the reader; whether close succeeds
        // or throws, the reader reference is dropped, after which getStream returns null.
        if (this.reader != null && this.reader.getStream() != null && this.reader.getStream().canRead() && this.owner) {
            try {
                this.reader.close();
            } catch (Throwable e) {
                this.reader = null;
                return;
            }

            this.reader = null;
        }

    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public long getPosition() {
        return this.stream.getPosition();
    }

    public byte[] readBytes(int count) {
        byte[] buffer = new byte[count];
        // As in peekString, the position ends where it started, and the array holds the bytes
        // ahead of it.
        this.seek((long)(-this.read(buffer, 0, count)), 1);
        return buffer;
    }

    public char peek() {
        try {
            char c = (char)(this.readByte() & 255);
            this.seek(-1L, 1);
            return c;
        } catch (EndOfStreamException e) {
            return '\uffff';
        }
    }

    public byte readByte() {
        return this.reader.readByte();
    }

    public char readChar() {
        return (char)(this.readByte() & 255);
    }

    public AsyncStream getStream() {
        return this.reader != null ? this.reader.getStream() : null;
    }
}
