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

    public void setX(float x) {
        this.x = x;
    }

    @Override
    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public ChannelInfo copy() {
        return new ChannelInfo(x, y);
    }

    /** Sets this point from the source. */
    public void copyFrom(ChannelInfo source) {
        this.x = source.x;
        this.y = source.y;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChannelInfo && ((ChannelInfo) o).x == x && ((ChannelInfo) o).y == y;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(x) * 31 + Float.floatToIntBits(y);
    }
}
