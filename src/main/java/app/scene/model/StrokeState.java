package app.scene.model;

/**
 * Scene node holding a FrameSlot brush, a CurveHolder stroke and an integer flag. The brush and
 * stroke setters store values unchecked, while the flag setter enforces a value rule.
 */
public final class StrokeState extends SceneNode {
    private FrameSlot brush;
    private int flag;
    private CurveHolder stroke;

    public final void setStroke(CurveHolder value) {
        stroke = value;
    }

    public final void setBrush(FrameSlot value) {
        brush = value;
    }

    /**
     * A rejected value throws before the assignment, so the stored flag stays untouched. Since the
     * field starts at 0, getFlag always returns 0.
     */
    public final void setFlag(int value) {
        // Only zero is accepted
        if (value != 0) {
            throw new app.graphics.engine.internal.common.system.errors.ArgumentException("value");
        }

        flag = value;
    }

    public final FrameSlot getBrush() {
        return brush;
    }

    public final int getFlag() {
        return flag;
    }

    public final CurveHolder getStroke() {
        return stroke;
    }
}
