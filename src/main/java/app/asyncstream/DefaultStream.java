/*
 * Implements every AsyncStream member as a no-op: reads return 0 bytes, writes and length changes
 * are dropped, and seek, length and position always report 0, so it can stand wherever a stream is
 * required but its contents do not matter.
 */
package app.asyncstream;

/**
 * The null stream: reads give no bytes and writes are dropped.
 */
final class DefaultStream extends AsyncStream {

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
    public int readInto(byte[] data, int i, int j) {
        return 0;
    }

    @Override
    public void flushBuffers() {
    }

    @Override
    public void write(byte[] abyte0, int i, int j) {
    }

    @Override
    public long seek(long l, int i) {
        return 0;
    }

    @Override
    public long getLength() {
        return 0;
    }

    @Override
    public long getPosition() {
        return 0;
    }

    @Override
    public void setPosition(long l) {
    }

    @Override
    public void setLength(long l) {
    }
}
