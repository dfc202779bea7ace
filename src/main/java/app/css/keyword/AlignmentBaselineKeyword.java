/*
 * Converts between the twelve alignment-baseline keyword strings and AlignmentBaseline constants
 * in both directions. parseInto normalizes the input, finds its position in the keyword list and
 * stores the matching constant in the first slot of the caller's array; format goes the other way,
 * from a constant's getValue number back to the text. Both switches use the same positions, so the
 * list order, the case numbers and the numbers getValue returns must stay in step.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.AlignmentBaseline;
import app.util.KeywordNormalizer;

final class AlignmentBaselineKeyword extends KeywordParser<AlignmentBaseline> {

    /**
     * Position in this list is the key both methods share: "central" sits at index 8, which
     * parseInto maps to CENTRAL and which format expects as value 8. Inserting or reordering
     * entries shifts every later index, so both switches must change with it.
     */
    private static final StringIndexMap keywords = new StringIndexMap("auto", "use-script", "no-change", "reset-size", "alphabetic", "hanging", "ideographic", "mathematical", "central", "middle", "text-after-edge", "text-before-edge");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        // The cast throws ClassCastException unless the array was created as AlignmentBaseline[];
        // only element 0 is written, so an empty array throws once a keyword matches.
        final AlignmentBaseline[] output = (AlignmentBaseline[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = AlignmentBaseline.AUTO;
                return true;
            }
            case 1 -> {
                output[0] = AlignmentBaseline.USE_SCRIPT;
                return true;
            }
            case 2 -> {
                output[0] = AlignmentBaseline.NO_CHANGE;
                return true;
            }
            case 3 -> {
                output[0] = AlignmentBaseline.RESET_SIZE;
                return true;
            }
            case 4 -> {
                output[0] = AlignmentBaseline.ALPHABETIC;
                return true;
            }
            case 5 -> {
                output[0] = AlignmentBaseline.HANGING;
                return true;
            }
            case 6 -> {
                output[0] = AlignmentBaseline.IDEOGRAPHIC;
                return true;
            }
            case 7 -> {
                output[0] = AlignmentBaseline.MATHEMATICAL;
                return true;
            }
            case 8 -> {
                output[0] = AlignmentBaseline.CENTRAL;
                return true;
            }
            case 9 -> {
                output[0] = AlignmentBaseline.MIDDLE;
                return true;
            }
            case 10 -> {
                output[0] = AlignmentBaseline.TEXT_AFTER_EDGE;
                return true;
            }
            case 11 -> {
                output[0] = AlignmentBaseline.TEXT_BEFORE_EDGE;
                return true;
            }
            // Every index outside 0 to 11, including whatever indexOf yields for an unlisted word,
            // throws instead of returning false, and nothing is written to the array first.
            default -> throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        // Any other BitFlags type fails this cast; getValue 10, for example, gives
        // "text-after-edge".
        final int value = ((AlignmentBaseline)flag).getValue();
        switch (value) {
            case 0 -> {
                return "auto";
            }
            case 1 -> {
                return "use-script";
            }
            case 2 -> {
                return "no-change";
            }
            case 3 -> {
                return "reset-size";
            }
            case 4 -> {
                return "alphabetic";
            }
            case 5 -> {
                return "hanging";
            }
            case 6 -> {
                return "ideographic";
            }
            case 7 -> {
                return "mathematical";
            }
            case 8 -> {
                return "central";
            }
            case 9 -> {
                return "middle";
            }
            case 10 -> {
                return "text-after-edge";
            }
            case 11 -> {
                return "text-before-edge";
            }
            default -> throw new InvalidValueException("value");
        }
    }

}
