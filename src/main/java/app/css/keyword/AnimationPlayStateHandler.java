/*
 * Converts between animation-play-state keyword text and AnimationPlayStateValue constants.
 * parseInto normalizes the raw text, looks up its position in the keyword table and stores the
 * matching constant in the first slot; format goes the other way, switching on the value's
 * getValue() number to choose the keyword.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.AnimationPlayStateValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS animation-play-state enumeration values:
/// running, paused.
final class AnimationPlayStateHandler extends KeywordParser<AnimationPlayStateValue> {
    /**
     * "running" must stay at index 0 and "paused" at index 1 to match the parseInto cases.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "running",
        "paused"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        AnimationPlayStateValue[] fields = (AnimationPlayStateValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        // The lookup runs on the normalized text, not on raw, so text that normalizes to "paused"
        // yields index 1 and PAUSED is stored.
        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = AnimationPlayStateValue.RUNNING;
                return true;
            case 1:
                fields[0] = AnimationPlayStateValue.PAUSED;
                return true;
            default:
                // Unmatched text throws with the message "token" instead of returning false.
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        AnimationPlayStateValue value = (AnimationPlayStateValue) bits;
        switch (value.getValue()) {
            case 0: return "running";
            case 1: return "paused";
            default: throw new InvalidValueException("value");
        }
    }
}
