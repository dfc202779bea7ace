/*
 * Mutable float rectangle stored as an origin plus a size. Left and top are the same values as x
 * and y, while right and bottom are computed. copy returns a new rectangle, and copyFrom, assign
 * and copyTo all move the four fields through copyFrom.
 */
package app.geom.rect;

/**
 * A mutable floating-point rectangle (x, y, width, height); holders keep and hand out copies.
 */
public class Keyframe {
    private float x;
    private float y;
    private float width;
    private float height;

    public Keyframe() {
    }

    public Keyframe(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /**
     * Returns a rectangle at the origin with zero width and height.
     */
    public static Keyframe create() {
        return new Keyframe();
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    /**
     * The sign is not checked, so a negative width puts getRight to the left of getLeft.
     */
    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getLeft() {
        return x;
    }

    public float getTop() {
        return y;
    }

    public float getRight() {
        // Example: x 10 and width 5 give a right edge of 15.
        return x + width;
    }

    public float getBottom() {
        return y + height;
    }

    public Keyframe copy() {
        // The result is independent: changing it leaves this rectangle as it is.
        return new Keyframe(x, y, width, height);
    }

    /** Sets this rectangle from the source. */
    public void copyFrom(Keyframe source) {
        this.x = source.x;
        this.y = source.y;
        this.width = source.width;
        this.height = source.height;
    }

    /** Sets this rectangle from the source. */
    public void assign(Keyframe source) {
        copyFrom(source);
    }

    /** Copies this rectangle into the target. */
    public void copyTo(Keyframe target) {
        // Works in the opposite direction to copyFrom and assign: this rectangle's fields are
        // written into the target.
        target.copyFrom(this);
    }
}
