/*
 * Maps ten keywords, "normal", the four "jis" years, "simplified", "traditional", the two width
 * forms and "ruby", to TenCodes constants and back. parseInto normalizes the token and uses its
 * position in the static keyword map to pick VALUE_0 through VALUE_9, which it writes into the
 * first slot of the caller's array. format switches on getValue() to return the matching keyword,
 * so a parsed constant formats back to the same normalized keyword.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.TenCodes;

/** @see TenCodes */
final class EastAsianVariantParser extends KeywordParser<TenCodes> {

    /**
     * Position in this list is the case number in parseInto, and format's cases 0 to 9 repeat the
     * same order, so all three must be edited together.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "normal", "jis78", "jis83", "jis90", "jis04", "simplified",
            "traditional", "full-width", "proportional-width", "ruby");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        // The target array must really be a TenCodes array; a general BitFlags array makes this
        // cast throw ClassCastException.
        final TenCodes[] x = (TenCodes[])target;
        // For example "full-width" is at position 7 and stores VALUE_7; any token not in the list
        // falls to the default and throws rather than returning false.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = TenCodes.VALUE_0; return true;
        case 1: x[0] = TenCodes.VALUE_1; return true;
        case 2: x[0] = TenCodes.VALUE_2; return true;
        case 3: x[0] = TenCodes.VALUE_3; return true;
        case 4: x[0] = TenCodes.VALUE_4; return true;
        case 5: x[0] = TenCodes.VALUE_5; return true;
        case 6: x[0] = TenCodes.VALUE_6; return true;
        case 7: x[0] = TenCodes.VALUE_7; return true;
        case 8: x[0] = TenCodes.VALUE_8; return true;
        case 9: x[0] = TenCodes.VALUE_9; return true;
        default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // Values 0 through 9 are the only ones with a keyword; any other value throws
        // InvalidValueException.
        switch(((TenCodes)value).getValue()) {
        case 0: return "normal";
        case 1: return "jis78";
        case 2: return "jis83";
        case 3: return "jis90";
        case 4: return "jis04";
        case 5: return "simplified";
        case 6: return "traditional";
        case 7: return "full-width";
        case 8: return "proportional-width";
        case 9: return "ruby";
        default: throw new InvalidValueException("value");
        }
    }

}
