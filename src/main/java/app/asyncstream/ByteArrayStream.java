/*
 * Keeps a stream's bytes in one array that grows on demand, where length marks the readable end
 * and position the next read or write. Reads copy from position up to length, writes move length
 * forward when they pass it, and setLength grows or trims it. Position may be set past length; the
 * next write then zero-fills the gap. The same three fields are shared by readInto, write, seek
 * and setLength.
 */
package app.asyncstream;

import java.util.Arrays;

/**
 * Growable in-memory stream. The bytes stay readable through toArray after the stream is closed.
 */
public class ByteArrayStream extends AsyncStream {

    /**
     * Capacity may exceed length, and bytes past length may still hold data from before a shrink,
     * so every path that extends length zero-fills first.
     */
    private byte[] buffer;
    private int length;
    private int position;

    /**
     * Starts empty with room for 256 bytes.
     */
    public ByteArrayStream() {
        buffer = new byte[256];
    }

    /**
     * Starts with a copy of the given bytes, positioned at 0.
     */
    public ByteArrayStream(byte[] data) {
        this(data, 0, data.length);
    }

    /**
     * Copies count bytes from offset, so later changes to data do not reach the stream; position
     * starts at 0 and capacity equals count.
     */
    public ByteArrayStream(byte[] data, int offset, int count) {
        buffer = Arrays.copyOfRange(data, offset, offset + count);
        length = count;
    }

    @Override
    public boolean canRead() {
        return true;
    }

    @Override
    public boolean canSeek() {
        return true;
    }

    @Override
    public boolean canWrite() {
        return true;
    }

    @Override
    public int readInto(byte[] data, int offset, int count) {
        // Copies at most the bytes left before length; at or past the end, including a position
        // set beyond length, it returns 0 rather than -1.
        int n = Math.min(count, length - position);
        if (n <= 0) {
            return 0;
        }
        System.arraycopy(buffer, position, data, offset, n);
        position += n;
        return n;
    }

    @Override
    public void write(byte[] data, int offset, int count) {
        int end = position + count;
        // Growing first keeps the gap fill and the copy below inside the array: with length 10,
        // position 20 and count 5 it grows to at least 25, zeroes bytes 10 to 19, writes 20 to 24
        // and sets length 25.
        ensureCapacity(end);
        if (position > length) {
            // Bytes between the old end and a position set beyond it read as zero.
            Arrays.fill(buffer, length, position, (byte) 0);
        }
        System.arraycopy(data, offset, buffer, position, count);
        position = end;
        if (end > length) {
            length = end;
        }
    }

    private void ensureCapacity(int size) {
        if (size > buffer.length) {
            // Doubling keeps repeated small writes cheap: a 256-byte buffer asked for 300 grows to
            // 512, while a request for 600 grows to exactly 600.
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }

    @Override
    public void flushBuffers() {
        // Memory holds every byte already; there is nothing to flush.
    }

    /**
     * Origin 0 counts from the start, 1 from the current position and 2 from the end.
     */
    @Override
    public long seek(long offset, int origin) {
        // Seeking beyond length is allowed; only a negative target throws, and the position is
        // left unchanged when it does.
        long base = origin == 0 ? 0 : origin == 1 ? position : length;
        long target = base + offset;
        if (target < 0) {
            throw new IoException("An attempt was made to move the position before the beginning of the stream.");
        }
        position = (int) target;
        return position;
    }

    @Override
    public long getLength() {
        return length;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public void setPosition(long value) {
        seek(value, 0);
    }

    /**
     * Growing fills with zeros; shrinking below the position moves the position to the new end.
     */
    @Override
    public void setLength(long value) {
        int newLength = (int) value;
        ensureCapacity(newLength);
        // Zeroing is needed because the array may still hold bytes from before an earlier shrink,
        // which would otherwise reappear as content.
        if (newLength > length) {
            Arrays.fill(buffer, length, newLength, (byte) 0);
        }
        length = newLength;
        if (position > newLength) {
            position = newLength;
        }
    }

    /**
     * Closes the stream; the written bytes stay available to toArray.
     */
    public void finish() {
        closeStream();
    }

    public byte[] toArray() {
        // Returns a copy trimmed to length, so spare capacity and stale bytes are never exposed
        // and the caller may change the array freely.
        return Arrays.copyOf(buffer, length);
    }

    public byte[] toByteArray() {
        return toArray();
    }
}
