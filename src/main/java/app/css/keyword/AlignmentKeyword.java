/*
 * Maps the four box-alignment keywords start, end, center and stretch to BoxAlignment constants
 * and back. parseInto looks up the normalized text by its list position and writes the constant
 * into element 0 of the caller's array, throwing for unlisted words; format turns a constant's
 * getValue number back into the keyword, so list position and getValue must agree.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.BoxAlignment;
import app.util.KeywordNormalizer;

final class AlignmentKeyword extends KeywordParser<BoxAlignment> {

    private static final StringIndexMap keywords = new StringIndexMap("start", "end", "center", "stretch");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        final BoxAlignment[] output = (BoxAlignment[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = BoxAlignment.START;
                return true;
            }
            case 1 -> {
                output[0] = BoxAlignment.END;
                return true;
            }
            case 2 -> {
                output[0] = BoxAlignment.CENTER;
                return true;
            }
            case 3 -> {
                output[0] = BoxAlignment.STRETCH;
                return true;
            }
            // A word such as "baseline" is not in the list, so parsing it throws instead of
            // returning false.
            default -> throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        final int value = ((BoxAlignment)flag).getValue();
        switch (value) {
            case 0 -> {
                return "start";
            }
            case 1 -> {
                return "end";
            }
            case 2 -> {
                return "center";
            }
            case 3 -> {
                return "stretch";
            }
            // A BoxAlignment whose getValue lies outside 0 to 3 cannot be formatted and throws.
            default -> throw new InvalidValueException("value");
        }
    }

}
