/*
 * Holds one int size that can be read, set, or copied from another pool.
 */
package app.codec.geom;

/**
 * A copyable pool size of a packet.
 */
public class Pool {
    private int size;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /** Sets this pool from the source. */
    public void copyFrom(Pool source) {
        this.size = source.size;
    }
}
