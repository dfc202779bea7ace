/*
 * Maps normal, embed and bidi-override to TripleFlag options and back; parseInto writes the chosen
 * option into out[0] and format returns the keyword for a value of 0, 1 or 2.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.TripleFlag;

final class UnicodeBidiKeywordParser extends KeywordParser<TripleFlag> {
    private final static StringIndexMap keywords = new StringIndexMap("normal", "embed", "bidi-override");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (TripleFlag[]) out;
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> { out0[0] = TripleFlag.OPTION_0; return true; }
            case 1 -> { out0[0] = TripleFlag.OPTION_1; return true; }
            case 2 -> { out0[0] = TripleFlag.OPTION_2; return true; }
        }
        // Reached for any index other than 0 to 2, so the method either stores a value and returns
        // true or throws, and never returns false.
        throw new InvalidValueException("token");
    }

    @Override
    public final String format(BitFlags value) {
        switch (((TripleFlag) value).getValue()) {
            case 0 -> { return "normal"; }
            case 1 -> { return "embed"; }
            case 2 -> { return "bidi-override"; }
        }
        throw new InvalidValueException("value");
    }
}
