/*
 * Turns the keywords normal and break-word into IndexedConstantSet02 constants and back; parseInto
 * stores the match in out[0] and format reads getValue to choose the text.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.IndexedConstantSet02;

final class WordBreakKeywordParser extends KeywordParser<IndexedConstantSet02> {
    private static final StringIndexMap keywords = new StringIndexMap("normal", "break-word");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (IndexedConstantSet02[]) out;
        // Index 0 becomes VALUE0 and index 1 VALUE1; any other index, an unmatched token included,
        // falls through to the throw without writing out[0].
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> { out0[0] = IndexedConstantSet02.VALUE0; return true; }
            case 1 -> { out0[0] = IndexedConstantSet02.VALUE1; return true; }
        }
        throw new InvalidValueException("value");
    }

    @Override
    public final String format(BitFlags value) {
        switch (((IndexedConstantSet02) value).getValue()) {
            case 0 -> { return "normal"; }
            case 1 -> { return "break-word"; }
        }
        throw new InvalidValueException("value");
    }
}
