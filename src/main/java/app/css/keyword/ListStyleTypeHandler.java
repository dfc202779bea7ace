/*
 * Converts between list-style-type keyword text and ListStyleTypeValue constants. parseInto
 * normalizes the raw text, finds its position in the alphabetical keyword table and stores the
 * constant chosen by that position in the first slot. format works only from the value's
 * getValue() number, using its own fixed keyword order, so it does not consult the table.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.counter.ListStyleTypeValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for the keywords:
/// additive, alphabetic, non-repeating, numeric, override, repeating, symbolic.
final class ListStyleTypeHandler extends KeywordParser<ListStyleTypeValue> {
    /**
     * Alphabetical position here drives parseInto's case numbers; format is keyed by getValue()
     * instead, so the two switches use different numbering.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "additive",
        "alphabetic",
        "non-repeating",
        "numeric",
        "override",
        "repeating",
        "symbolic"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        // The array cast throws ClassCastException unless slots really is a ListStyleTypeValue
        // array, and only element 0 is filled.
        ListStyleTypeValue[] fields = (ListStyleTypeValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        // For example, text that normalizes to "numeric" sits at position 3 and so selects
        // NUMERIC.
        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = ListStyleTypeValue.ADDITIVE;
                return true;
            case 1:
                fields[0] = ListStyleTypeValue.ALPHABETIC;
                return true;
            case 2:
                fields[0] = ListStyleTypeValue.NON_REPEATING;
                return true;
            case 3:
                fields[0] = ListStyleTypeValue.NUMERIC;
                return true;
            case 4:
                fields[0] = ListStyleTypeValue.OVERRIDE;
                return true;
            case 5:
                fields[0] = ListStyleTypeValue.REPEATING;
                return true;
            case 6:
                fields[0] = ListStyleTypeValue.SYMBOLIC;
                return true;
            default:
                // Unrecognized text throws; parseInto never returns false.
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        ListStyleTypeValue value = (ListStyleTypeValue) bits;
        // Traced: getValue() 0 returns "repeating", whereas "repeating" is at table position 5
        // when parsed, so positions and getValue() numbers must not be swapped between the two
        // methods.
        switch (value.getValue()) {
            case 0: return "repeating";
            case 1: return "numeric";
            case 2: return "alphabetic";
            case 3: return "symbolic";
            case 4: return "additive";
            case 5: return "non-repeating";
            case 6: return "override";
            // Numbers outside 0 to 6 have no keyword and throw.
            default: throw new InvalidValueException("value");
        }
    }
}
