/*
 * Parses and formats the eight dominant-baseline keywords as DominantBaseline constants. parseInto
 * normalizes the text, takes its index in the keyword list and writes the matching constant to
 * element 0 of the given array; format maps a constant's getValue number to the keyword at the
 * same index. The list order differs from the alignment-baseline parser, so indexes are not
 * interchangeable between the two.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.DominantBaseline;
import app.util.KeywordNormalizer;

final class DominantBaselineKeyword extends KeywordParser<DominantBaseline> {

    /**
     * Index order fixes the numbering: "after-edge" is 2 and "text-after-edge" is 3, and format
     * must return those same strings for getValue 2 and 3.
     */
    private static final StringIndexMap keywords = new StringIndexMap("central", "middle", "after-edge", "text-after-edge", "ideographic", "alphabetic", "hanging", "mathematical");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        // The array must have been created as DominantBaseline[] and hold at least one slot;
        // otherwise the cast or the write throws.
        final DominantBaseline[] output = (DominantBaseline[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = DominantBaseline.CENTRAL;
                return true;
            }
            case 1 -> {
                output[0] = DominantBaseline.MIDDLE;
                return true;
            }
            case 2 -> {
                output[0] = DominantBaseline.AFTER_EDGE;
                return true;
            }
            case 3 -> {
                output[0] = DominantBaseline.TEXT_AFTER_EDGE;
                return true;
            }
            case 4 -> {
                output[0] = DominantBaseline.IDEOGRAPHIC;
                return true;
            }
            case 5 -> {
                output[0] = DominantBaseline.ALPHABETIC;
                return true;
            }
            case 6 -> {
                output[0] = DominantBaseline.HANGING;
                return true;
            }
            case 7 -> {
                output[0] = DominantBaseline.MATHEMATICAL;
                return true;
            }
            // Unlisted words throw with the message "value" here, not "token" as some sibling
            // parsers use, which matters to callers that read the message.
            default -> throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        final int value = ((DominantBaseline)flag).getValue();
        switch (value) {
            case 0 -> {
                return "central";
            }
            case 1 -> {
                return "middle";
            }
            case 2 -> {
                return "after-edge";
            }
            case 3 -> {
                return "text-after-edge";
            }
            case 4 -> {
                return "ideographic";
            }
            case 5 -> {
                return "alphabetic";
            }
            case 6 -> {
                return "hanging";
            }
            case 7 -> {
                return "mathematical";
            }
            default -> throw new InvalidValueException("value");
        }
    }

}
