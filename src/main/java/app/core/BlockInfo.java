package app.core;

/** Describes a block that is created rather than read: its key. */
public class BlockInfo {

    private final long key;

    public BlockInfo(long key) {
        this.key = key;
    }

    long getKey() {
        return key;
    }
}
