/*
 * Looks up the normalized text's position in KEYWORDS and stores the OrientationValue constant for
 * it in target[0]; format switches on the constant's integer code to produce the text again.
 * Anything other than the two keywords, in either direction, throws InvalidValueException rather
 * than returning false or null.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.css.value.OrientationValue;

/**
 * Maps the two orientation keywords to codes, so parseInto and format must stay inverse mappings of
 * each other.
 */
final class OrientationHandler extends KeywordParser<OrientationValue> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("portrait", "landscape");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        final OrientationValue[] codes = (OrientationValue[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        switch (KEYWORDS.indexOf(keyword)) {
            case 0: codes[0] = OrientationValue.VALUE_0;     return true;
            case 1: codes[0] = OrientationValue.VALUE_1; return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        // A null value passes the cast and throws NullPointerException from getValue(); any code
        // other than 0 and 1 throws.
        final int code = ((OrientationValue) value).getValue();
        return switch (code) {
            case 0b00 -> "portrait";
            case 0b01 -> "landscape";
            default -> throw new InvalidValueException("value");
        };
    }
}
