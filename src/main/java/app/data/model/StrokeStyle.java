/*
 * Keeps a stroke width and two keyframes, fill and stroke, both created in the constructor. Every
 * getter and setter for a keyframe goes through Keyframe.copy() instead of handing over the stored
 * reference.
 */
package app.data.model;

import app.geom.rect.Keyframe;

public final class StrokeStyle extends NodeBase {
    private Keyframe fillTransform;
    private Keyframe strokeTransform;
    private int width;

    public StrokeStyle(Bitfield node) {
        super(node);
        this.fillTransform = new Keyframe();
        this.strokeTransform = new Keyframe();
    }

    /**
     * Gets a copy of the stroke transform.
     */
    public final Keyframe getStrokeTransform() {
        return this.strokeTransform.copy();
    }

    public final void setStrokeTransform(Keyframe value) {
        // A null argument throws NullPointerException on copy() before the assignment, so the
        // previous stroke keyframe stays in place.
        this.strokeTransform = value.copy();
    }

    /**
     * Gets a copy of the fill transform.
     */
    public final Keyframe getFillTransform() {
        return this.fillTransform.copy();
    }

    public final void setFillTransform(Keyframe value) {
        this.fillTransform = value.copy();
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setWidth(int value) {
        this.width = value;
    }
}
