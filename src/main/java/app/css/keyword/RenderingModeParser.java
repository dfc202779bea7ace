/*
 * Converts the keywords "auto", "compress", "use-glyphs" and "no-compress" to FourLevelCodes
 * constants and back. parseInto normalizes the token, finds its position in the static keyword map
 * and writes VALUE_0 to VALUE_3 into the target's first slot; format switches on getValue() to
 * return the keyword for 0 to 3.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.FourLevelCodes;

/** @see FourLevelCodes */
final class RenderingModeParser extends KeywordParser<FourLevelCodes> {

    /**
     * The list position doubles as the case number in parseInto and format, so "no-compress" at
     * position 3 must stay last or both switches need to change.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "auto", "compress", "use-glyphs", "no-compress");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        final FourLevelCodes[] x = (FourLevelCodes[])target;
        // An unrecognized token matches none of the four cases and throws, so this method returns
        // true or throws and never returns false.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = FourLevelCodes.VALUE_0; return true;
        case 1: x[0] = FourLevelCodes.VALUE_1; return true;
        case 2: x[0] = FourLevelCodes.VALUE_2; return true;
        case 3: x[0] = FourLevelCodes.VALUE_3; return true;
        default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // Any value outside 0 to 3 has no keyword and throws InvalidValueException.
        switch(((FourLevelCodes)value).getValue()) {
        case 0: return "auto";
        case 1: return "compress";
        case 2: return "use-glyphs";
        case 3: return "no-compress";
        default: throw new InvalidValueException("value");
        }
    }

}
