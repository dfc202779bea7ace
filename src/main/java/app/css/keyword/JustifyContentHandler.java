/*
 * Converts the five flex alignment keywords to QuintKind constants and back: parseInto looks up
 * the normalized text in KEYWORDS and writes the constant for that index into target[0], and
 * format turns a constant's integer code back into keyword text. The position in KEYWORDS and the
 * code in format must agree, e.g. "center" is index 2 and code 2.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.QuintKind;

final class JustifyContentHandler extends KeywordParser<QuintKind> {

    private static final StringIndexMap KEYWORDS;

    static {
        KEYWORDS = new StringIndexMap("flex-start", "flex-end", "center", "space-between", "space-around");
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        final QuintKind[] codes = (QuintKind[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        // Any keyword not in KEYWORDS throws InvalidValueException, so parseInto never returns false.
        switch (KEYWORDS.indexOf(keyword)) {
            case 0: codes[0] = QuintKind.OPTION_0;     return true;
            case 1: codes[0] = QuintKind.OPTION_1; return true;
            case 2: codes[0] = QuintKind.OPTION_2;     return true;
            case 3: codes[0] = QuintKind.OPTION_3;     return true;
            case 4: codes[0] = QuintKind.OPTION_4;     return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        // A constant of another BitFlags type fails this cast with ClassCastException; codes above
        // 4 reach the default and throw.
        final int code = ((QuintKind) value).getValue();
        return switch (code) {
            case 0 -> "flex-start";
            case 1 -> "flex-end";
            case 2 -> "center";
            case 3 -> "space-between";
            case 4 -> "space-around";
            default -> throw new InvalidValueException("value");
        };
    }
}
