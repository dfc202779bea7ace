/*
 * Converts the keywords auto, loose, normal and strict to FourPhaseCodes constants and back.
 * parseInto maps the KEYWORDS index of the normalized text to a constant in target[0], and format
 * maps a constant's two-bit code back to text, so both lists must keep the same order.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.FourPhaseCodes;

final class LineBreakHandler extends KeywordParser<FourPhaseCodes> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("auto", "loose", "normal", "strict");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        // If target is empty, a matched keyword throws ArrayIndexOutOfBoundsException when index 0
        // is written; an unmatched one throws InvalidValueException first.
        final FourPhaseCodes[] codes = (FourPhaseCodes[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        switch (KEYWORDS.indexOf(keyword)) {
            case 0:  codes[0] = FourPhaseCodes.VALUE_0;     return true;
            case 1:  codes[0] = FourPhaseCodes.VALUE_1; return true;
            case 2:  codes[0] = FourPhaseCodes.VALUE_2;     return true;
            case 3:  codes[0] = FourPhaseCodes.VALUE_3;     return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        final int code = ((FourPhaseCodes) value).getValue();
        return switch (code) {
            case 0b00 -> "auto";
            case 0b01 -> "loose";
            case 0b10 -> "normal";
            case 0b11 -> "strict";
            default -> throw new InvalidValueException("value");
        };
    }
}
