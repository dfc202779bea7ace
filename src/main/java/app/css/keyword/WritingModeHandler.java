/*
 * Converts between writing-mode keyword text and TripleKind constants. parseInto normalizes the
 * raw text, looks up its position in the keyword table and writes HORIZONTAL_TB, VERTICAL_RL or
 * VERTICAL_LR into the first slot. format maps getValue() 0, 1 and 2 back to the three keywords in
 * table order.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.TripleKind;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS writing-mode enumeration values:
/// horizontal-tb, vertical-rl, vertical-lr.
final class WritingModeHandler extends KeywordParser<TripleKind> {
    /**
     * Index in this list selects the TripleKind in parseInto; keep the order in step with the cases.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "horizontal-tb",
        "vertical-rl",
        "vertical-lr"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        // The array cast throws ClassCastException unless slots really is a TripleKind array; only
        // element 0 is written, so the array needs at least one element.
        TripleKind[] fields = (TripleKind[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = TripleKind.HORIZONTAL_TB;
                return true;
            case 1:
                fields[0] = TripleKind.VERTICAL_RL;
                return true;
            case 2:
                fields[0] = TripleKind.VERTICAL_LR;
                return true;
            default:
                // Text matching none of the three keywords throws, so parseInto only returns true.
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        TripleKind value = (TripleKind) bits;
        // For example, a value whose getValue() is 2 formats as "vertical-lr"; any number past 2
        // throws.
        switch (value.getValue()) {
            case 0: return "horizontal-tb";
            case 1: return "vertical-rl";
            case 2: return "vertical-lr";
            default: throw new InvalidValueException("value");
        }
    }
}
