/*
 * Read sink bound to one AsyncStream; every read goes to that stream's readInto.
 */
package app.asyncstream;

/**
 * Read side of an async operation; forwards each read to the owning stream's synchronous read.
 */
final class ReadSinkAdapter extends AsyncStream.ReadSink {

    ReadSinkAdapter(AsyncStream owner) {
        // ReadSink is an inner class of AsyncStream, so owner.super makes owner its enclosing
        // instance.
        owner.super((byte) 0);
        stream = owner;
    }

    @Override
    public int read(byte[] abyte0, int i, int j) {
        return stream.readInto(abyte0, i, j);
    }

    private AsyncStream stream;
}
