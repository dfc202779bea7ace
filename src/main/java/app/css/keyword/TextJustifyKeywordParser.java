/*
 * Parses and prints the seven text-justify keywords as SevenModeCodes, storing each keyword as the
 * code with the same number as its table position. Unlike the sibling parsers, parseInto only
 * assigns inside the switch and returns true once afterwards, with a default arm carrying the
 * error.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.SevenModeCodes;

final class TextJustifyKeywordParser extends KeywordParser<SevenModeCodes> {
    private static final StringIndexMap keywords = new StringIndexMap("auto", "none",
                                                                      "inter-word", "inter-ideograph", "inter-cluster",
                                                                      "distribute",
                                                                      "kashida");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (SevenModeCodes[]) out;
        // For example inter-cluster is table index 4 and becomes VALUE_4, which format prints as
        // inter-cluster when its value is 4; an unmatched token takes the default arm, so out[0]
        // is left untouched on failure.
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> out0[0] = SevenModeCodes.VALUE_0;
            case 1 -> out0[0] = SevenModeCodes.VALUE_1;
            case 2 -> out0[0] = SevenModeCodes.VALUE_2;
            case 3 -> out0[0] = SevenModeCodes.VALUE_3;
            case 4 -> out0[0] = SevenModeCodes.VALUE_4;
            case 5 -> out0[0] = SevenModeCodes.VALUE_5;
            case 6 -> out0[0] = SevenModeCodes.VALUE_6;
            default -> throw new InvalidValueException("value");
        }

        return true;
    }

    @Override
    public final String format(BitFlags value) {
        switch (((SevenModeCodes) value).getValue()) {
            case 0 -> { return "auto"; }
            case 1 -> { return "none"; }
            case 2 -> { return "inter-word"; }
            case 3 -> { return "inter-ideograph"; }
            case 4 -> { return "inter-cluster"; }
            case 5 -> { return "distribute"; }
            case 6 -> { return "kashida"; }
            default -> throw new InvalidValueException("value");
        }
    }
}
