/*
 * Maps box-sizing keywords to ThreeLevelCodes constants and back: parseInto fills slot 0 of the
 * array it is given, and format reads the constant's getValue().
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.ThreeLevelCodes;

final class BoxSizing extends KeywordParser<ThreeLevelCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap(
                    "content-box",
                    "padding-box",
                    "border-box"
            );

    BoxSizing() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final ThreeLevelCodes[] items = (ThreeLevelCodes[]) e;

        // Position 0, "content-box", is stored as NONE, so constant names do not mirror the
        // keyword text; any word outside the list throws rather than returning false.
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(q))) {
        case 0:
            items[0] = ThreeLevelCodes.NONE;
            return true;
        case 1:
            items[0] = ThreeLevelCodes.PADDING_BOX;
            return true;
        case 2:
            items[0] = ThreeLevelCodes.BORDER_BOX;
            return true;
        default:
            throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags q) {
        // The cast throws ClassCastException if q is not a ThreeLevelCodes, and values other than
        // 0, 1 and 2 throw InvalidValueException.
        ThreeLevelCodes pa = (ThreeLevelCodes) q;
        switch (pa.getValue()) {
        case 0:
            return "content-box";
        case 1:
            return "padding-box";
        case 2:
            return "border-box";
        default:
            throw new InvalidValueException("value");
        }
    }
}
