package app.data.model;

import app.geom.rect.Keyframe;
import app.data.support.system.ArgumentException;

/**
 * The rotation transform is shared live, unlike the copying accessors in StrokeStyle.
 */
public final class Rotation extends ElementBase {
    private float angle;
    private float offset;
    private Keyframe transform;

    /**
     * Initializes a new instance of the <see cref="Rotation" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public Rotation(Bitfield node) {
        super(node);
        this.transform = new Keyframe();
    }

    /**
     * Gets the rotation in degrees.
     */
    public final float getAngle() {
        return this.angle;
    }

    /**
     * The angle range is half open, [0, 360): 359.9 is accepted and 360 throws.
     */
    public final void setAngle(float value) {
        if (value < 0 || value >= 360) {
            throw new ArgumentException("value");
        }

        this.angle = value;
    }

    public final float getOffset() {
        return this.offset;
    }

    public final void setOffset(float value) {
        // The offset range includes both ends, so -360 and 360 are both accepted.
        if (value < -360 || value > 360) {
            throw new ArgumentException("value");
        }

        this.offset = value;
    }

    /**
     * Gets the transform.
     */
    public final Keyframe getTransform() {
        // This returns the field itself, so a caller's edits change this rotation.
        return this.transform;
    }

    /**
     * Assigns this rotation's transform to the given keyframe.
     */
    public final void applyTo(Keyframe value) {
        value.assign(this.transform);
    }
}
