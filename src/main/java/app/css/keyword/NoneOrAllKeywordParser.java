/*
 * Converts the keywords none and all to IndexedConstantSet20 constants and back, with parseInto
 * filling out[0] and format reading getValue; any other token or value ends in
 * InvalidValueException.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.IndexedConstantSet20;

final class NoneOrAllKeywordParser extends KeywordParser<IndexedConstantSet20> {
    private final static StringIndexMap keywords = new StringIndexMap("none", "all");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (IndexedConstantSet20[]) out;

        // Index 0 is none and index 1 is all; any other index, an unmatched token included,
        // reaches the throw below, so this method never returns false.
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> { out0[0] = IndexedConstantSet20.VALUE0; return true; }
            case 1 -> { out0[0] = IndexedConstantSet20.VALUE1; return true; }
        }
        throw new InvalidValueException("token");
    }

    @Override
    public final String format(BitFlags value) {
        switch (((IndexedConstantSet20) value).getValue()) {
            case 0 -> { return "none"; }
            case 1 -> { return "all"; }
        }
        throw new InvalidValueException("value");
    }
}
