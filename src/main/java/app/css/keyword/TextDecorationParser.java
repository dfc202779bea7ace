/*
 * Converts five text decoration keywords to TextDecoration constants and back. parseInto
 * normalizes the token, finds its position in the static keyword map and stores one constant in
 * the target's first slot; format returns a keyword for a single numeric value. Each call handles
 * one keyword, so neither method builds or splits combined values.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.TextDecoration;

/** @see TextDecoration */
final class TextDecorationParser extends KeywordParser<TextDecoration> {

    /**
     * Positions 0 to 4 here are consecutive, but the stored constants are not: positions 3 and 4
     * map to VALUE_4 and VALUE_8.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "none", "underline", "overline", "line-through", "blink");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        final TextDecoration[] x = (TextDecoration[])target;
        // Each token yields exactly one constant, so "line-through" at position 3 stores VALUE_4
        // and nothing is merged with earlier values.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = TextDecoration.VALUE_0; return true;
        case 1: x[0] = TextDecoration.VALUE_1; return true;
        case 2: x[0] = TextDecoration.VALUE_2; return true;
        case 3: x[0] = TextDecoration.VALUE_4; return true;
        case 4: x[0] = TextDecoration.VALUE_8; return true;
        default: throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // The cases are 0, 1, 2, 4 and 8 with no 3, so a value of 3, such as 1 and 2 combined, has
        // no keyword and throws InvalidValueException.
        switch(((TextDecoration)value).getValue()) {
        case 0: return "none";
        case 1: return "underline";
        case 2: return "overline";
        case 4: return "line-through";
        case 8: return "blink";
        default: throw new InvalidValueException("value");
        }
    }

}
