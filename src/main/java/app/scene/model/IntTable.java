/*
 * Node with a count and an int table; the count is set on its own and need not equal the table
 * length.
 */
package app.scene.model;

public final class IntTable extends Node
{
    private int count;
    private int[] table;
    
    public final int getCount() {
        return this.count;
    }
    
    public final void setCount(final int count) {
        this.count = count;
    }
    
    public final int[] getTable() {
        if (this.table == null) {
            return null;
        }
        // Returns a new copy, so callers cannot change the stored table through it; a null table
        // stays null and an empty one yields a new empty array.
        final int[] array = new int[this.table.length];
        System.arraycopy(this.table, 0, array, 0, this.table.length);
        return array;
    }
    
    public final void setTable(final int[] table) {
        this.table = table;
    }
}
