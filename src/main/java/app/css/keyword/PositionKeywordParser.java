/*
 * Converts the five position keywords to IndexedConstantSet21 constants and back. The keyword list
 * is alphabetical while the numeric values follow another order, so parseInto and format each
 * carry an explicit mapping instead of a plain index-to-value match. Unknown keywords and unknown
 * values throw InvalidValueException.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;
import app.enums.IndexedConstantSet21;

/** @see IndexedConstantSet21 */
final class PositionKeywordParser extends KeywordParser<IndexedConstantSet21> {

    /**
     * Alphabetical order here, so the lookup position differs from the constant: "bottom" is
     * position 0 but maps to VALUE3.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
            "bottom", "center", "left", "right", "top");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        final IndexedConstantSet21[] x = (IndexedConstantSet21[])target;
        // For example "left" is at position 2 and stores VALUE0, while format returns "left" for
        // the value 0; keep both switches in step when changing either.
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = IndexedConstantSet21.VALUE3; return true;
        case 1: x[0] = IndexedConstantSet21.VALUE4; return true;
        case 2: x[0] = IndexedConstantSet21.VALUE0; return true;
        case 3: x[0] = IndexedConstantSet21.VALUE1; return true;
        case 4: x[0] = IndexedConstantSet21.VALUE2; return true;
        default: throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags value) {
        // The numeric order here is left, right, top, bottom, center, unlike the alphabetical
        // keyword list.
        switch(((IndexedConstantSet21)value).getValue()) {
        case 0: return "left";
        case 1: return "right";
        case 2: return "top";
        case 3: return "bottom";
        case 4: return "center";
        default: throw new InvalidValueException("value");
        }
    }

}
