/*
 * Maps white-space keywords to WhiteSpaceCodes constants and back. parseInto stores the match in
 * slot 0, and format reads getValue(). List positions and format values both run 0, 1, 2 in the
 * same keyword order: "collapse", "preserve", "preserve-breaks".
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.WhiteSpaceCodes;

final class WhiteSpace extends KeywordParser<WhiteSpaceCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap("collapse", "preserve", "preserve-breaks");

    WhiteSpace() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final WhiteSpaceCodes[] items = (WhiteSpaceCodes[]) e;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(q))) {
        case 0:
            // "collapse" is stored as NONE rather than as a constant named after it.
            items[0] = WhiteSpaceCodes.NONE;
            return true;
        case 1:
            items[0] = WhiteSpaceCodes.PRESERVE;
            return true;
        case 2:
            items[0] = WhiteSpaceCodes.PRESERVE_BREAKS;
            return true;
        // Unmatched words throw InvalidValueException, so parseInto never returns false.
        default:
            throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags q) {
        WhiteSpaceCodes pa = (WhiteSpaceCodes) q;
        switch (pa.getValue()) {
        case 0:
            return "collapse";
        case 1:
            return "preserve";
        case 2:
            return "preserve-breaks";
        default:
            throw new InvalidValueException("value");
        }
    }
}
