/*
 * Owns a RecordHeader created at construction, which setTable can replace.
 */
package app.model;

public class TableContainer extends IntSource
{
    private RecordHeader table;

    public TableContainer()
    {
        super();
        this.table = new RecordHeader();
    }

    public final RecordHeader getTable()
    {
        return this.table;
    }

    /**
     * Stores the argument by reference. Null is accepted and is then returned by getTable.
     */
    public final void setTable(
        RecordHeader table)
    {
        this.table = table;
    }
}
