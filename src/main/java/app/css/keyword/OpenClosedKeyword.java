/*
 * Maps the keywords open and closed to OpenState constants and back: parseInto stores the constant
 * for the normalized word's list index in element 0 of the caller's array, and format returns the
 * keyword for a getValue of 0 or 1.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.OpenState;
import app.util.KeywordNormalizer;

final class OpenClosedKeyword extends KeywordParser<OpenState> {

    private static final StringIndexMap keywords = new StringIndexMap("open", "closed");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        final OpenState[] output = (OpenState[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = OpenState.OPEN;
                return true;
            }
            case 1 -> {
                output[0] = OpenState.CLOSED;
                return true;
            }
            // Any other word throws with the message "value"; nothing is written to the array in
            // that case.
            default -> throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        final int value = ((OpenState)flag).getValue();
        switch (value) {
            case 0 -> {
                return "open";
            }
            case 1 -> {
                return "closed";
            }
            default -> throw new InvalidValueException("value");
        }
    }

}
