/*
 * Group node built from a Bitfield that holds a two-float point, x and y, each with its own getter
 * and setter.
 */
package app.data.model;

public final class Vector2 extends GroupBase {
    private float x;
    private float y;

    public Vector2(Bitfield source) {
        super(source);
    }

    public final float getY() {
        return this.y;
    }

    public final void setY(float value) {
        this.y = value;
    }

    public final float getX() {
        return this.x;
    }

    public final void setX(float value) {
        this.x = value;
    }
}
