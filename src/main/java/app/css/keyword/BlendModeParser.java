/*
 * Converts between the keywords "mix" and "repeat" and BlendModeCodes.Code constants. parseInto
 * normalizes a token, looks it up in the static keyword map and stores the match in the first slot
 * of the target array; format maps a constant's numeric value back to its keyword.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.BlendModeCodes;
import app.css.error.InvalidValueException;
import app.css.text.KeywordNormalizer;

/** @see BlendModeCodes.Code */
final class BlendModeParser extends KeywordParser<BlendModeCodes.Code> {

    private static final StringIndexMap keywords =
            new StringIndexMap("mix", "repeat");

    @Override
    public final boolean parseInto(String token, BitFlags[] target) {
        // The caller's array must have been created with BlendModeCodes.Code as its component
        // type, or this cast fails with a ClassCastException before the token is looked at.
        final BlendModeCodes.Code[] x = (BlendModeCodes.Code[])target;
        switch(keywords.indexOf(KeywordNormalizer.normalize(token))) {
        case 0: x[0] = BlendModeCodes.Code.VALUE_0; return true;
        case 1: x[0] = BlendModeCodes.Code.VALUE_1; return true;
        // Any index other than 0 or 1 ends here, so the method either returns true or throws and
        // never returns false.
        default: throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags value) {
        switch(((BlendModeCodes.Code)value).getValue()) {
        case 0: return "mix";
        case 1: return "repeat";
        default: throw new InvalidValueException("value");
        }
    }

}
