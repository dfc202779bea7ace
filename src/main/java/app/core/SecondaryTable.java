package app.core;

/** The table that gives the total number of items (an unsigned 16-bit count). */
public class SecondaryTable {

    private final short totalCount;

    public SecondaryTable(short totalCount) {
        this.totalCount = totalCount;
    }

    public short getTotalCount() {
        return totalCount;
    }
}
