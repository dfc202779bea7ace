/*
 * A BitFlags set with two constants, NONE coded 0 and AUTO coded 1, passed to initNames after both
 * exist; the private constructor fixes the codes.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of ColumnFill. */
public final class ColumnFillCodes extends BitFlags<ColumnFillCodes> {

    public static final ColumnFillCodes NONE = new ColumnFillCodes(0);
    public static final ColumnFillCodes AUTO = new ColumnFillCodes(1);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(ColumnFillCodes.class);
    }

    public ColumnFillCodes() {
    }

    private ColumnFillCodes(int value) {
        super(value);
    }
}
