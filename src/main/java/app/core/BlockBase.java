package app.core;

import app.asyncstream.ByteArrayStream;

/**
 * A block of a file: either read from a data source at an offset (loaded on first use by
 * readHeader and readBody), or new in a block set (isNew) and written by writeData.
 * writeData hands back the block's bytes, their length and their checksum (the sum of the
 * big-endian 32-bit words, zero-padded, modulo 2^32) in element 0 of its three arrays.
 */
public abstract class BlockBase {

    private final DataSource source;
    private final BlockSet owner;
    private final long key;
    private final long offset;
    private final long length;
    private final boolean isNew;
    private boolean loaded;
    private int dataOffset;

    BlockBase(DataSource source, long key, long offset, long length) {
        this.source = source;
        this.owner = source.getOwner();
        this.key = key;
        this.offset = offset;
        this.length = length;
        this.isNew = false;
    }

    BlockBase(BlockSet set, BlockInfo info) {
        this.source = null;
        this.owner = set;
        this.key = info.getKey();
        this.offset = 0;
        this.length = 0;
        this.isNew = true;
    }

    /** The base header is empty: the data starts at the block's offset. */
    void readHeader(DataReader in) {
        dataOffset = (int) offset;
    }

    void readBody(DataReader in) {
    }

    /** Reads the block once, before its first use; a new block reads from no source. */
    final void ensureLoaded() {
        if (loaded) {
            return;
        }
        DataReader in = isNew ? null : new DataReader(source.getStream());
        readHeader(in);
        readBody(in);
        loaded = true;
    }

    public final long getKey() {
        return key;
    }

    public final boolean isNew() {
        return isNew;
    }

    final int getDataOffset() {
        return dataOffset;
    }

    public final BlockSet getOwner() {
        return owner;
    }

    /** Hands back the block's bytes as read from the source. */
    void writeData(byte[][] data, long[] lengths, long[] checksums) {
        byte[] bytes = new byte[(int) length];
        if (!isNew) {
            source.getStream().setPosition(offset);
            int done = 0;
            while (done < bytes.length) {
                int n = source.getStream().readInto(bytes, done, bytes.length - done);
                if (n <= 0) {
                    break;
                }
                done += n;
            }
        }
        setOutputs(bytes, data, lengths, checksums);
    }

    /** Hands back what the writer has written into the stream. */
    static void copyStreamData(DataWriter writer, ByteArrayStream stream, byte[][] data, long[] lengths, long[] checksums) {
        stream.flushBuffers();
        setOutputs(stream.toArray(), data, lengths, checksums);
    }

    private static void setOutputs(byte[] bytes, byte[][] data, long[] lengths, long[] checksums) {
        long sum = 0;
        for (int i = 0; i < bytes.length; i += 4) {
            long word = 0;
            for (int k = 0; k < 4; k++) {
                word = word << 8 | (i + k < bytes.length ? bytes[i + k] & 0xFF : 0);
            }
            sum = (sum + word) & 0xFFFFFFFFL;
        }
        data[0] = bytes;
        lengths[0] = bytes.length;
        checksums[0] = sum;
    }
}
