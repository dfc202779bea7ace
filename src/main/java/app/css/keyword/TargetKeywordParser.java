/*
 * Translates the five target keywords current, root, parent, new and modal to SixChoice options
 * and back. parseInto stores the option for the keyword's table position in out[0], and format
 * maps values 0 to 4 to the same words in the same order.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.Diagnostics.KeywordNormalizer;
import app.css.error.InvalidValueException;
import app.enums.SixChoice;

final class TargetKeywordParser extends KeywordParser<SixChoice> {
    private static final StringIndexMap keywords = new StringIndexMap("current", "root", "parent", "new", "modal");

    @Override
    public final boolean parseInto(String token, BitFlags[] out) {
        final var out0 = (SixChoice[]) out;
        // Index k is stored as OPTION_k and format writes keyword k for value k, so a new keyword
        // must be added to the table, this switch and format at the same position.
        switch (keywords.indexOf(KeywordNormalizer.normalize(token))) {
            case 0 -> { out0[0] = SixChoice.OPTION_0; return true; }
            case 1 -> { out0[0] = SixChoice.OPTION_1; return true; }
            case 2 -> { out0[0] = SixChoice.OPTION_2; return true; }
            case 3 -> { out0[0] = SixChoice.OPTION_3; return true; }
            case 4 -> { out0[0] = SixChoice.OPTION_4; return true; }
        }
        throw new InvalidValueException("value");
    }

    @Override
    public final String format(BitFlags value) {
        switch (((SixChoice) value).getValue()) {
            case 0 -> { return "current"; }
            case 1 -> { return "root"; }
            case 2 -> { return "parent"; }
            case 3 -> { return "new"; }
            case 4 -> { return "modal"; }
        }
        throw new InvalidValueException("value");
    }
}
