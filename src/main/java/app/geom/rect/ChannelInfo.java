/*
 * Float point implementing Vec2. It has no setters, so its coordinates change only through
 * copyFrom.
 */
package app.geom.rect;

/**
 * A mutable floating-point point; holders keep and hand out copies of it.
 */
public class ChannelInfo implements Vec2 {
    private float x;
    private float y;

    public ChannelInfo() {
    }

    public ChannelInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public float getX() {
        return x;
    }

    @Override
    public float getY() {
        return y;
    }

    /** Sets this point from the source. */
    public void copyFrom(ChannelInfo source) {
        // Copies both values, so later changes to the source do not reach this point.
        this.x = source.x;
        this.y = source.y;
    }
}
