/*
 * Extends Snapshot with rows, cols and depth counts and a one-dimensional HandleRef cells array.
 * The setters are independent, so nothing here keeps the array's length in step with the counts,
 * and the array is stored and returned as the same reference.
 */
package app.model;

import raster.emf.Snapshot;
import app.geom.rect.HandleRef;

public final class TileGrid extends Snapshot {
    private int rows;
    private int cols;
    private int depth;
    private HandleRef[] cells;

    public TileGrid() {
    }

    public final void setRows(final int rows) {
        this.rows = rows;
    }

    public final int getCols() {
        return this.cols;
    }

    public final int getRows() {
        return this.rows;
    }

    public final HandleRef[] getCells() {
        return this.cells;
    }

    public final void setDepth(final int depth) {
        this.depth = depth;
    }

    public final void setCells(final HandleRef[] cells) {
        this.cells = cells;
    }

    public final int getDepth() {
        return this.depth;
    }

    public final void setCols(final int cols) {
        this.cols = cols;
    }
}
