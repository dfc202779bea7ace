/*
 * Converts the five white-space keywords to FiveStateCodes constants and back: parseInto writes
 * the constant for the normalized text's KEYWORDS index into target[0], and format turns a
 * three-bit code from getValue() into keyword text. The keyword order in KEYWORDS, the case labels
 * and the codes in format have to stay aligned.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.FiveStateCodes;

final class WhiteSpaceHandler extends KeywordParser<FiveStateCodes> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("normal", "pre", "nowrap", "pre-wrap", "pre-line");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        final FiveStateCodes[] codes = (FiveStateCodes[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        switch (KEYWORDS.indexOf(keyword)) {
            case 0: codes[0] = FiveStateCodes.VALUE_0;     return true;
            case 1: codes[0] = FiveStateCodes.VALUE_1; return true;
            case 2: codes[0] = FiveStateCodes.VALUE_2;     return true;
            case 3: codes[0] = FiveStateCodes.VALUE_3;     return true;
            case 4: codes[0] = FiveStateCodes.VALUE_4;     return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        final int code = ((FiveStateCodes) value).getValue();
        return switch (code) {
            case 0b000 -> "normal";
            case 0b001 -> "pre";
            case 0b010 -> "nowrap";
            case 0b011 -> "pre-wrap";
            // 0b100 is 4, the last listed code, paired with "pre-line" at index 4; codes 5 to 7,
            // which also fit in three bits, reach the default and throw.
            case 0b100 -> "pre-line";
            default -> throw new InvalidValueException("value");
        };
    }
}
