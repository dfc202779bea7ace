/*
 * Element built from a Bitfield that holds an array of Keyframe items, stored and returned by
 * reference.
 */
package app.data.model;

import app.geom.rect.Keyframe;

public final class Bucket extends ElementBase {
    private Keyframe[] items;

    public Bucket(Bitfield source) {
        super(source);
    }

    public final Keyframe[] getItems() {
        return this.items;
    }

    public final void setItems(Keyframe[] value) {
        this.items = value;
    }
}
