/*
 * Converts overflow keywords to OverflowCodes constants and back. parseInto looks up the keyword's
 * position in KEYWORDS, listed as auto, hidden, scroll, visible. format switches on getValue()
 * with visible at 0 and auto at 3, so the two directions use different orderings.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.OverflowCodes;

final class Overflow extends KeywordParser<OverflowCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap(
                    "auto",
                    "hidden",
                    "scroll",
                    "visible"
            );

    Overflow() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final OverflowCodes[] items = (OverflowCodes[]) e;
        // Unknown words throw InvalidValueException, so parseInto returns false on no path.
        switch (KEYWORDS.indexOf(
                KeywordNormalizer.normalize(q))) {
        case 0:
            items[0] = OverflowCodes.AUTO;
            return true;
        case 1:
            items[0] = OverflowCodes.HIDDEN;
            return true;
        case 2:
            items[0] = OverflowCodes.SCROLL;
            return true;
        case 3:
            // Position 3, "visible", is stored as NONE.
            items[0] = OverflowCodes.NONE;
            return true;
        default:
            throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags q) {
        // The cast throws ClassCastException for any other BitFlags type.
        OverflowCodes pa = (OverflowCodes) q;
        switch (pa.getValue()) {
        case 0:
            return "visible";
        case 1:
            return "hidden";
        case 2:
            return "scroll";
        case 3:
            return "auto";
        default:
            throw new InvalidValueException("value");
        }
    }
}
