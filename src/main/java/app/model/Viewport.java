/*
 * Describes a rectangle by a short left and top and an int width and height. Because left and top
 * are short, setLeft and setTop accept only -32768 to 32767, while width and height take any int,
 * negatives included, since nothing is checked.
 */
package app.model;

public class Viewport extends NumericBase {
    private short left;
    private int width;
    private int height;
    private short top;

    public Viewport() {
    }

    public final void setLeft(final short left) {
        this.left = left;
    }

    public final short getTop() {
        return this.top;
    }

    public final short getLeft() {
        return this.left;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setTop(final short top) {
        this.top = top;
    }

    public final void setHeight(final int height) {
        this.height = height;
    }

    public final int getHeight() {
        return this.height;
    }

    public final void setWidth(final int width) {
        this.width = width;
    }
}
