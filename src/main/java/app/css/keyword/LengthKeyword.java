/*
 * Handles the four line-stacking-strategy keywords, mapping them to LineStackingStrategy constants
 * and back. parseInto writes the constant for the normalized word's list index into element 0 of
 * the caller's array and throws for any other word; format returns the keyword at the index given
 * by getValue. Both rely on the list order matching the getValue numbers, e.g. "max-height" at
 * index 2 and MAX_HEIGHT formatting from value 2.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.LineStackingStrategy;
import app.util.KeywordNormalizer;

final class LengthKeyword extends KeywordParser<LineStackingStrategy> {

    private static final StringIndexMap keywords = new StringIndexMap("inline-line-height", "block-line-height", "max-height", "grid-height");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        // Only an array created as LineStackingStrategy[] survives this cast; the method reads
        // nothing from the array and overwrites only element 0.
        final LineStackingStrategy[] output = (LineStackingStrategy[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = LineStackingStrategy.INLINE_LINE_HEIGHT;
                return true;
            }
            case 1 -> {
                output[0] = LineStackingStrategy.BLOCK_LINE_HEIGHT;
                return true;
            }
            case 2 -> {
                output[0] = LineStackingStrategy.MAX_HEIGHT;
                return true;
            }
            case 3 -> {
                output[0] = LineStackingStrategy.GRID_HEIGHT;
                return true;
            }
            default -> throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        final int value = ((LineStackingStrategy)flag).getValue();
        switch (value) {
            case 0 -> {
                return "inline-line-height";
            }
            case 1 -> {
                return "block-line-height";
            }
            case 2 -> {
                return "max-height";
            }
            case 3 -> {
                return "grid-height";
            }
            // Values outside 0 to 3 throw rather than produce text.
            default -> throw new InvalidValueException("value");
        }
    }

}
