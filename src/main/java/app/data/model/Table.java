/*
 * Element built from a Bitfield with a count, an offset, a ChannelInfo array and a current
 * Keyframe.
 */
package app.data.model;

import app.geom.rect.ChannelInfo;
import app.geom.rect.Keyframe;

public final class Table extends ElementBase {
    private int count;
    private ChannelInfo[] entries;
    private Keyframe frame = new Keyframe();
    private int offset;

    public Table(Bitfield source) {
        super(source);
    }

    public final void setCount(int value) {
        this.count = value;
    }

    public final int getCount() {
        return this.count;
    }

    public final Keyframe getCurrent() {
        // Returns a copy, so callers cannot change the stored frame. setCurrent likewise stores a
        // copy of its argument.
        return this.frame.copy();
    }

    public final ChannelInfo[] getEntries() {
        return this.entries;
    }

    public final void setCurrent(Keyframe value) {
        this.frame = value.copy();
    }

    public final void setOffset(int value) {
        this.offset = value;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setEntries(ChannelInfo[] value) {
        // The entries array is kept by reference, unlike the frame.
        this.entries = value;
    }
}
