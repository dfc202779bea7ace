/*
 * Converts "top" and "bottom" to TwoKindCodes constants in target[0] and back to text in format.
 * Because KEYWORDS lists bottom first, the constants in parseInto are swapped relative to the
 * indexes, so reordering either list without the other breaks the round trip.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.TwoKindCodes;

final class VerticalSideHandler extends KeywordParser<TwoKindCodes> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("bottom", "top");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        final TwoKindCodes[] codes = (TwoKindCodes[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        // keyword order is the reverse of the value codes: "top" is code 0
        switch (KEYWORDS.indexOf(keyword)) {
            // For example, "bottom" is index 0 but is stored as VALUE_1, and format names code 1
            // "bottom".
            case 0: codes[0] = TwoKindCodes.VALUE_1;     return true;
            case 1: codes[0] = TwoKindCodes.VALUE_0; return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        final int code = ((TwoKindCodes) value).getValue();
        return switch (code) {
            case 0b00 -> "top";
            case 0b01 -> "bottom";
            default -> throw new InvalidValueException("value");
        };
    }
}
