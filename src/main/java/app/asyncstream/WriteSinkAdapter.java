/*
 * Write sink that forwards each write call to the synchronous write of its owning AsyncStream.
 */
package app.asyncstream;

final class WriteSinkAdapter extends AsyncStream.WriteSink {

    WriteSinkAdapter(AsyncStream owner) {
        // The qualified super call binds the inner WriteSink to owner as its enclosing instance.
        owner.super((byte) 0);
        stream = owner;
    }

    @Override
    public final void write(byte[] abyte0, int i, int j) {
        stream.write(abyte0, i, j);
    }

    private AsyncStream stream;
}
