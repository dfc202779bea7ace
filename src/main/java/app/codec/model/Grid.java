/*
 * Describes a grid as a DimensionsBase subtype. It keeps its own width and height fields behind
 * the overridden accessors, and adds height2, rows, cols, an int array of values and an optional
 * ByteBlock. copy builds on the inherited snapshot copy, then gives the result its own values
 * array and inner block, so changing the copy does not touch the original's contents.
 */
package app.codec.model;

import app.model.ByteBlock;
import raster.emf.Snapshot;

public final class Grid extends DimensionsBase {

    private int width;
    private int height2;
    private int height;
    private int rows;
    private int cols;
    private int[] values;
    private ByteBlock inner;

    public final int getHeight2() {
        return this.height2;
    }

    @Override
    public final Snapshot copy() {
        // The cast relies on the inherited copy returning an object whose runtime type is Grid.
        Grid copy = (Grid) super.copy();
        // clone makes a new array, so changes to the copy's values do not reach this grid. A null
        // array stays null.
        copy.values = this.values != null ? this.values.clone() : null;
        // The inner block is copied through its own copy method and cast back to ByteBlock. A null
        // inner stays null in the copy.
        copy.inner = this.inner != null ? (ByteBlock) this.inner.copy() : null;
        return copy;
    }

    public final void setValues(int[] value) {
        this.values = value;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final void setWidth(int value) {
        this.width = value;
    }

    public final void setInner(ByteBlock value) {
        this.inner = value;
    }

    public final void setRows(int value) {
        this.rows = value;
    }

    public final int[] getValues() {
        return this.values;
    }

    public final int getCols() {
        return this.cols;
    }

    public final ByteBlock getInner() {
        return this.inner;
    }

    public final void setCols(int value) {
        this.cols = value;
    }

    public final void setHeight2(int value) {
        this.height2 = value;
    }

    @Override
    public final void setHeight(int value) {
        this.height = value;
    }

    public final int getRows() {
        return this.rows;
    }
}
