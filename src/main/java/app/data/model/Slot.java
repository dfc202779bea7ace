/*
 * Element built from a Bitfield with an int index and a Keyframe cursor that it creates and owns.
 */
package app.data.model;

import app.geom.rect.Keyframe;

public final class Slot extends ElementBase {
    private Keyframe cursor = new Keyframe();
    private int index;

    public Slot(Bitfield source) {
        super(source);
    }

    public final void setIndex(int value) {
        this.index = value;
    }

    public final int getIndex() {
        return this.index;
    }

    public final Keyframe getCursor() {
        return this.cursor;
    }

    public final void applyCursor(Keyframe value) {
        // Hands the held cursor to value.copyTo instead of storing value, so the cursor object
        // itself is never replaced.
        value.copyTo(this.cursor);
    }
}
