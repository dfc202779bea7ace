/*
 * Converts the repeat keywords "stretch", "repeat", "round" and "space" to IndexedConstantSet22
 * constants and back. parseInto normalizes the token, uses its position in the static keyword map
 * to choose VALUE0 through VALUE3 and stores it in slot zero of the caller's array. format
 * switches on getValue() and returns the keyword at the same position.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.IndexedConstantSet22;

/** @see IndexedConstantSet22 */
final class RepeatStyleParser extends KeywordParser<IndexedConstantSet22> {

    /**
     * The positions here match both switches, so reordering this list changes which constant each
     * keyword produces.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "stretch", "repeat", "round", "space");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        final IndexedConstantSet22[] x = (IndexedConstantSet22[])target;
        // For example "round" is at position 2 and stores VALUE2; only slot zero of the array is
        // written, and an unknown token throws instead of returning false.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = IndexedConstantSet22.VALUE0; return true;
        case 1: x[0] = IndexedConstantSet22.VALUE1; return true;
        case 2: x[0] = IndexedConstantSet22.VALUE2; return true;
        case 3: x[0] = IndexedConstantSet22.VALUE3; return true;
        default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // A value outside 0 to 3 has no keyword and throws InvalidValueException.
        switch(((IndexedConstantSet22)value).getValue()) {
        case 0: return "stretch";
        case 1: return "repeat";
        case 2: return "round";
        case 3: return "space";
        default: throw new InvalidValueException("value");
        }
    }

}
