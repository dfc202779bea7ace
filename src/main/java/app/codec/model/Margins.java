/*
 * Keeps four integer edge values, right, bottom, top and left, with setters for all four but
 * getters only for left and bottom.
 */
package app.codec.model;

public final class Margins extends Record {

    private int right;
    private int bottom;
    private int top;
    private int left;

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    public final void setLeft(int value) {
        this.left = value;
    }

    public final void setBottom(int value) {
        this.bottom = value;
    }

    public final void setTop(int value) {
        this.top = value;
    }

    public final void setRight(int value) {
        this.right = value;
    }
}
