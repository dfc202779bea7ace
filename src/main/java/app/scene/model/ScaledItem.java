package app.scene.model;

/**
 * Value node carrying integer flags plus float scale and rotation values. Each value is stored
 * exactly as passed, with no range checks, and the three are independent of one another.
 */
public final class ScaledItem extends ValueNode {
    private int flags;
    private float scale;
    private float rotation;

    public final float getRotation() {
        return rotation;
    }

    public final float getScale() {
        return scale;
    }

    public final void setFlags(int value) {
        flags = value;
    }

    public final void setScale(float value) {
        scale = value;
    }

    public final int getFlags() {
        return flags;
    }

    public final void setRotation(float value) {
        rotation = value;
    }
}
