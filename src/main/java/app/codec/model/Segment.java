/*
 * Stores an offset, a length and a stride as plain ints with no range checks. copy delegates to
 * the inherited snapshot copy.
 */
package app.codec.model;

import raster.emf.Snapshot;

public final class Segment extends Record {

    private int offset;
    private int length;
    private int stride;

    @Override
    public final Snapshot copy() {
        return super.copy();
    }

    public final int getLength() {
        return this.length;
    }

    public final int getStride() {
        return this.stride;
    }

    public final void setStride(int value) {
        this.stride = value;
    }

    public final void setLength(int value) {
        this.length = value;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setOffset(int value) {
        this.offset = value;
    }
}
