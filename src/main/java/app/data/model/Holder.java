/*
 * Group node built from a Bitfield that holds one Bitmap2 target, stored and returned by
 * reference.
 */
package app.data.model;

import app.geom.rect.Bitmap2;

public final class Holder extends GroupBase {
    private Bitmap2 target;

    public Holder(Bitfield source) {
        super(source);
    }

    public final Bitmap2 getTarget() {
        return this.target;
    }

    public final void setTarget(Bitmap2 value) {
        this.target = value;
    }
}
