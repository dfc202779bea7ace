package app.core;

import app.asyncstream.AsyncStream;

/** The stream a file's blocks are read from, and the block set they belong to. */
public class DataSource {

    private final AsyncStream stream;
    private final BlockSet owner;

    public DataSource(AsyncStream stream, BlockSet owner) {
        this.stream = stream;
        this.owner = owner;
    }

    AsyncStream getStream() {
        return stream;
    }

    BlockSet getOwner() {
        return owner;
    }
}
