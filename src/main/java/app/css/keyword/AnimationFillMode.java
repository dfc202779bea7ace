/*
 * Converts animation fill-mode keywords to FillModeCodes constants and back. parseInto normalizes
 * the text, finds its position in KEYWORDS and stores the matching constant in slot 0 of the given
 * array. format goes from a constant's getValue() back to the keyword text. Unknown keywords or
 * values throw InvalidValueException instead of returning false.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.FillModeCodes;

final class AnimationFillMode extends KeywordParser<FillModeCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap("none", "forwards", "backwards", "both");

    AnimationFillMode() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final FillModeCodes[] items = (FillModeCodes[]) e;
        // The switch is on the keyword's position in KEYWORDS, so reordering that list changes
        // which constant each word gives; e.g. "both" sits at position 3 and yields BOTH.
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(q))) {
        case 0:
            items[0] = FillModeCodes.NONE;
            return true;
        case 1:
            items[0] = FillModeCodes.FORWARDS;
            return true;
        case 2:
            items[0] = FillModeCodes.BACKWARDS;
            return true;
        case 3:
            items[0] = FillModeCodes.BOTH;
            return true;
        default:
            throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags q) {
        FillModeCodes pa = (FillModeCodes) q;
        switch (pa.getValue()) {
        case 0:
            return "none";
        case 1:
            return "forwards";
        case 2:
            return "backwards";
        case 3:
            return "both";
        default:
            throw new InvalidValueException("value");
        }
    }
}
