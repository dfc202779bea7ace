/*
 * Maps five character-class keywords to constants and back. parseInto normalizes the token, finds
 * its position in the static keyword table and stores the matching constant in out[0]. format
 * turns a constant's numeric value back into the keyword text. Both directions throw
 * InvalidValueException for anything they don't recognize.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.IndexedConstantSet08;

final class CharacterClassKeywordParser extends KeywordParser<IndexedConstantSet08> {
    /**
     * Positions in this table are the case labels in parseInto, so reordering or inserting a
     * keyword shifts every mapping after it.
     */
    private final static StringIndexMap keywords = new StringIndexMap("alpha", 
                                                                      "alphanumeric",
                                                                      "digits", 
                                                                      "latin",
                                                                      "numeric");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        // The cast fails with ClassCastException unless the caller passes an IndexedConstantSet08
        // array, and only slot 0 is written.
        final var out0 = (IndexedConstantSet08[]) out;
        // keyword order differs from the constants' values; see format
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> { out0[0] = IndexedConstantSet08.VALUE2; return true; }
            case 1 -> { out0[0] = IndexedConstantSet08.VALUE4; return true; }
            case 2 -> { out0[0] = IndexedConstantSet08.VALUE1; return true; }
            case 3 -> { out0[0] = IndexedConstantSet08.VALUE3; return true; }
            case 4 -> { out0[0] = IndexedConstantSet08.VALUE0; return true; }
        }
        throw new InvalidValueException("value");
    }

    @Override
    public final String format(BitFlags value) {
        switch (((IndexedConstantSet08) value).getValue()) {
            case 0 -> { return "numeric"; }
            case 1 -> { return "digits"; }
            case 2 -> { return "alpha"; }
            case 3 -> { return "latin"; }
            case 4 -> { return "alphanumeric"; }
        }
        throw new InvalidValueException("value");
    }
}
