/*
 * Translates nine keywords, from "normal" to "ultra-expanded", into IntEnum02 constants and back.
 * parseInto normalizes the token, finds its position in the static keyword map and writes ZERO
 * through EIGHT into slot zero of the target. format switches on getValue() and returns the
 * keyword for 0 through 8, so the two methods invert each other. Both throw InvalidValueException
 * for anything outside these nine.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.IntEnum02;

/** @see IntEnum02 */
final class CipherEngine extends KeywordParser<IntEnum02> {

    /**
     * parseInto's case numbers follow this list's order, so inserting or moving a keyword shifts
     * every later mapping unless both switches change with it.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "normal", "ultra-condensed",  "extra-condensed", "condensed",
            "semi-condensed", "semi-expanded", "expanded", "extra-expanded",
            "ultra-expanded");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        final IntEnum02[] x = (IntEnum02[])target;
        // For example "semi-expanded" is at position 5 and yields FIVE. An unknown keyword matches
        // no case and reaches the exception, so true or an exception are the only outcomes.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = IntEnum02.ZERO;  return true;
        case 1: x[0] = IntEnum02.ONE;   return true;
        case 2: x[0] = IntEnum02.TWO;   return true;
        case 3: x[0] = IntEnum02.THREE; return true;
        case 4: x[0] = IntEnum02.FOUR;  return true;
        case 5: x[0] = IntEnum02.FIVE;  return true;
        case 6: x[0] = IntEnum02.SIX;   return true;
        case 7: x[0] = IntEnum02.SEVEN; return true;
        case 8: x[0] = IntEnum02.EIGHT; return true;
        default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // Only getValue() decides the keyword, so 6 gives "expanded"; a value above 8 or below 0
        // throws.
        switch(((IntEnum02)value).getValue()) {
        case 0: return "normal";
        case 1: return "ultra-condensed";
        case 2: return "extra-condensed";
        case 3: return "condensed";
        case 4: return "semi-condensed";
        case 5: return "semi-expanded";
        case 6: return "expanded";
        case 7: return "extra-expanded";
        case 8: return "ultra-expanded";
        default: throw new InvalidValueException("value");
        }
    }

}
