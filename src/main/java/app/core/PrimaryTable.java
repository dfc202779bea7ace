package app.core;

/** The table that gives the number of indexed entries (an unsigned 16-bit count). */
public class PrimaryTable {

    private final short entryCount;

    public PrimaryTable(short entryCount) {
        this.entryCount = entryCount;
    }

    public short getEntryCount() {
        return entryCount;
    }
}
