/*
 * Converts CSS unit suffixes, plus a percent sign and an empty suffix, to TwentyCodes constants
 * and back. The keyword table groups the units by kind, while the constant numbering puts the
 * empty suffix at 0 and percent at 1, so parseInto shifts each table index before storing it in
 * out[0].
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.TwentyCodes;

final class UnitKeywordParser extends KeywordParser<TwentyCodes> {
    /**
     * Positions 0 to 17 hold lengths em to pc, angles deg to grad, times ms and s, frequencies hz
     * and khz and resolutions dpi to dppx, then % sits at 18 and the empty keyword at 19.
     */
    private static final StringIndexMap keywords = new StringIndexMap("em", "ex", "px",
                                                                      "cm", "mm", "in", "pt", "pc", 
                                                                      "deg", "rad", "grad",
                                                                      "ms", "s",
                                                                      "hz", "khz",
                                                                      "dpi", "dpcm", "dppx",
                                                                      "%", "");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (TwentyCodes[]) out;

        // Units at index 0 to 17 are stored as VALUE_(index + 2), so px at index 2 becomes
        // VALUE_4, which format prints as px for value 4; the last two wrap to the bottom, % going
        // to VALUE_1 and the empty keyword to VALUE_0.
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> out0[0] = TwentyCodes.VALUE_2;
            case 1 -> out0[0] = TwentyCodes.VALUE_3;
            case 2 -> out0[0] = TwentyCodes.VALUE_4;
            case 3 -> out0[0] = TwentyCodes.VALUE_5;
            case 4 -> out0[0] = TwentyCodes.VALUE_6;
            case 5 -> out0[0] = TwentyCodes.VALUE_7;
            case 6 -> out0[0] = TwentyCodes.VALUE_8;
            case 7 -> out0[0] = TwentyCodes.VALUE_9;
            case 8 -> out0[0] = TwentyCodes.VALUE_10;
            case 9 -> out0[0] = TwentyCodes.VALUE_11;
            case 10 -> out0[0] = TwentyCodes.VALUE_12;
            case 11 -> out0[0] = TwentyCodes.VALUE_13;
            case 12 -> out0[0] = TwentyCodes.VALUE_14;
            case 13 -> out0[0] = TwentyCodes.VALUE_15;
            case 14 -> out0[0] = TwentyCodes.VALUE_16;
            case 15 -> out0[0] = TwentyCodes.VALUE_17;
            case 16 -> out0[0] = TwentyCodes.VALUE_18;
            case 17 -> out0[0] = TwentyCodes.VALUE_19;
            case 18 -> out0[0] = TwentyCodes.VALUE_1;
            case 19 -> out0[0] = TwentyCodes.VALUE_0;
            default -> throw new InvalidValueException("token");
        }

        return true;
    }

    @Override
    public final String format(BitFlags value) {
        switch (((TwentyCodes) value).getValue()) {
            case 0 -> { return KeywordNormalizer.EMPTY; }
            case 1 -> { return "%"; }
            case 2 -> { return "em"; }
            case 3 -> { return "ex"; }
            case 4 -> { return "px"; }
            case 5 -> { return "cm"; }
            case 6 -> { return "mm"; }
            case 7 -> { return "in"; }
            case 8 -> { return "pt"; }
            case 9 -> { return "pc"; }
            case 10 -> { return "deg"; }
            case 11 -> { return "rad"; }
            case 12 -> { return "grad"; }
            case 13 -> { return "ms"; }
            case 14 -> { return "s"; }
            // The table holds lowercase hz and khz but format emits Hz and kHz, so reading this
            // output back depends on how KeywordNormalizer.normalize treats case.
            case 15 -> { return "Hz"; }
            case 16 -> { return "kHz"; }
            case 17 -> { return "dpi"; }
            case 18 -> { return "dpcm"; }
            case 19 -> { return "dppx"; }
            default -> throw new InvalidValueException("value");
        }
    }
}
