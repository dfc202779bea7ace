/*
 * Converts the five level keywords, from x-low to x-high, to IndexedConstantSet11 constants and
 * back, through an index lookup in parseInto and a code switch in format. parseInto writes only
 * target[0] and returns true on every match.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.IndexedConstantSet11;

final class LevelHandler extends KeywordParser<IndexedConstantSet11> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("x-low", "low", "medium", "high", "x-high");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        final IndexedConstantSet11[] codes = (IndexedConstantSet11[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        // The lookup uses the normalized text, so entries in KEYWORDS must already be in the form
        // KeywordNormalizer produces; an unmatched keyword throws with the message "token".
        switch (KEYWORDS.indexOf(keyword)) {
            case 0: codes[0] = IndexedConstantSet11.VALUE0;     return true;
            case 1: codes[0] = IndexedConstantSet11.VALUE1; return true;
            case 2: codes[0] = IndexedConstantSet11.VALUE2;     return true;
            case 3: codes[0] = IndexedConstantSet11.VALUE3;     return true;
            case 4: codes[0] = IndexedConstantSet11.VALUE4;     return true;
            default: throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        final int code = ((IndexedConstantSet11) value).getValue();
        return switch (code) {
            case 0b00 -> "x-low";
            case 0b01 -> "low";
            case 0b10 -> "medium";
            case 0b11 -> "high";
            // Binary 0b100 is 4, the fifth code, which matches "x-high" at index 4 in KEYWORDS.
            case 0b100 -> "x-high";
            default -> throw new InvalidValueException("value");
        };
    }
}
