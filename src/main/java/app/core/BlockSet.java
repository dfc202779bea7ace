package app.core;

/** The blocks of one file and the two tables whose counts size their bodies. */
public class BlockSet {

    private final PrimaryTable primaryTable;
    private final SecondaryTable secondaryTable;

    public BlockSet(PrimaryTable primaryTable, SecondaryTable secondaryTable) {
        this.primaryTable = primaryTable;
        this.secondaryTable = secondaryTable;
    }

    public PrimaryTable getPrimaryTable() {
        return primaryTable;
    }

    public SecondaryTable getSecondaryTable() {
        return secondaryTable;
    }
}
