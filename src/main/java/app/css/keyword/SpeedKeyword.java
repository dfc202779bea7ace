/*
 * Converts the speed keywords slow, normal and fast to Speed constants and back. parseInto uses
 * the normalized word's index in the list to pick the constant it writes to element 0 of the
 * caller's array; format picks the keyword from getValue, so index and getValue must match, e.g.
 * "fast" at 2.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.Speed;
import app.util.KeywordNormalizer;

final class SpeedKeyword extends KeywordParser<Speed> {

    private static final StringIndexMap keywords = new StringIndexMap("slow", "normal", "fast");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        final Speed[] output = (Speed[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = Speed.SLOW;
                return true;
            }
            case 1 -> {
                output[0] = Speed.NORMAL;
                return true;
            }
            case 2 -> {
                output[0] = Speed.FAST;
                return true;
            }
            // Unlisted words throw and leave the array untouched.
            default -> throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        final int value = ((Speed)flag).getValue();
        switch (value) {
            case 0 -> {
                return "slow";
            }
            case 1 -> {
                return "normal";
            }
            case 2 -> {
                return "fast";
            }
            // A getValue outside 0 to 2 throws.
            default -> throw new InvalidValueException("value");
        }
    }

}
