/*
 * Converts break keywords to FlagGroup04 constants and back: parseInto normalizes the text, finds
 * its position in KEYWORDS and stores the matching constant in the first slot of the caller's
 * array, while format switches on the constant's integer code to return the keyword text. Both
 * switches must keep the nine keywords in the same order, so that a keyword passed through
 * parseInto and then format comes back unchanged.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.FlagGroup04;

final class BreakHandler extends KeywordParser<FlagGroup04> {

    private static final StringIndexMap KEYWORDS;

    static {
        // This order fixes the case numbers in parseInto. Inserting a keyword mid-list shifts every
        // later index (e.g. "column" from 6 to 7), and the format switch must shift with it.
        KEYWORDS = new StringIndexMap(
            "auto", "always", "avoid", "left", "right", "page", "column", "avoid-page", "avoid-column"
        );
    }

    @Override
    public final boolean parseInto(
            final String value,
            final BitFlags[] target
    ) {
        // The array cast is checked at run time, so a target array created with another element
        // type throws ClassCastException before any lookup; only index 0 is ever written.
        final FlagGroup04[] codes = (FlagGroup04[]) target;
        final String keyword = KeywordNormalizer.normalize(value);
        // Any keyword not in KEYWORDS throws InvalidValueException, so parseInto never returns false.
        switch (KEYWORDS.indexOf(keyword)) {
            case 0: codes[0] = FlagGroup04.VALUE_0;     return true;
            case 1: codes[0] = FlagGroup04.VALUE_1; return true;
            case 2: codes[0] = FlagGroup04.VALUE_2;     return true;
            case 3: codes[0] = FlagGroup04.VALUE_3;     return true;
            case 4: codes[0] = FlagGroup04.VALUE_4;     return true;
            case 5: codes[0] = FlagGroup04.VALUE_5;     return true;
            case 6: codes[0] = FlagGroup04.VALUE_6;     return true;
            case 7: codes[0] = FlagGroup04.VALUE_7;     return true;
            case 8: codes[0] = FlagGroup04.VALUE_8;     return true;
            default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags value) {
        // A null value passes the cast and then fails on getValue(); codes outside 0 to 8 throw
        // instead of returning null.
        final int code = ((FlagGroup04) value).getValue();
        return switch (code) {
            case 0 -> "auto";
            case 1 -> "always";
            case 2 -> "avoid";
            case 3 -> "left";
            case 4 -> "right";
            case 5 -> "page";
            case 6 -> "column";
            case 7 -> "avoid-page";
            case 8 -> "avoid-column";
            default -> throw new InvalidValueException("value");
        };
    }
}
