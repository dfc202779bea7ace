/*
 * Holds a pair of integer coordinates, top and left, as a Packet subtype that adds plain accessors
 * to the inherited packet state.
 */
package app.codec.model;

public final class Bounds extends Packet {

    private int top;
    private int left;

    public final void setLeft(int value) {
        this.left = value;
    }

    public final void setTop(int value) {
        this.top = value;
    }

    public final int getLeft() {
        return this.left;
    }

    public final int getTop() {
        return this.top;
    }
}
