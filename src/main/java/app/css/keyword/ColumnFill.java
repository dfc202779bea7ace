/*
 * Translates column-fill keywords to ColumnFillCodes constants and back: "balance" is stored as
 * NONE and "auto" as AUTO, and format turns value 0 into "balance" and 1 into "auto".
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.ColumnFillCodes;

final class ColumnFill extends KeywordParser<ColumnFillCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap("balance", "auto");

    ColumnFill() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final ColumnFillCodes[] items = (ColumnFillCodes[]) e;
        // Only the two listed words are accepted after normalization; anything else throws
        // InvalidValueException("token"), so parseInto never returns false here.
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(q))) {
        case 0:
            items[0] = ColumnFillCodes.NONE;
            return true;
        case 1:
            items[0] = ColumnFillCodes.AUTO;
            return true;
        default:
            throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags q) {
        ColumnFillCodes pa = (ColumnFillCodes) q;
        switch (pa.getValue()) {
        case 0:
            return "balance";
        case 1:
            return "auto";
        default:
            throw new InvalidValueException("value");
        }
    }
}
