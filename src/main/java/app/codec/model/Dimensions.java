/*
 * Stores three independent integers, width, height and depth, as a Packet subtype. The accessors
 * do no validation, so negative or zero sizes are kept as given.
 */
package app.codec.model;

public final class Dimensions extends Packet {

    private int width;
    private int height;
    private int depth;

    public final void setDepth(int value) {
        this.depth = value;
    }

    public final void setWidth(int value) {
        this.width = value;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final int getWidth() {
        return this.width;
    }
}
