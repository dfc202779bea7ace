package app.data.model;

/**
 * A plain holder whose column and row counts are stored as given, so zero and negative values are
 * kept.
 */
public final class Grid extends Record {
    /** The number of columns in the grid structure. */
    private int columns;
    /** The number of rows in the grid structure. */
    private int rows;

    /**
     * Initializes a new instance of the <see cref="Grid" /> class.
     * 
     * @param node The node passed to the base constructor.
     */
    public Grid(Bitfield node) {
        super(node);
    }

    /**
     * Gets the number of columns in the grid structure.
     */
    public final int getColumns() {
        return this.columns;
    }

    public final void setColumns(int value) {
        this.columns = value;
    }

    /**
     * Gets the number of rows in the grid structure.
     */
    public final int getRows() {
        return this.rows;
    }

    public final void setRows(int value) {
        this.rows = value;
    }
}
