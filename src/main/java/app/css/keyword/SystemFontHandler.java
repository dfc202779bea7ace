/*
 * Converts between system-font keyword text and SystemFontValue constants. parseInto normalizes
 * the raw text, looks up its table position and writes the constant for that position into the
 * first slot. format maps getValue() 0 to 5 onto the same six keywords in table order, so a
 * keyword's table position and its getValue() number line up here.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.SystemFontValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS system-font keywords: caption, icon, menu,
/// message-box, small-caption, status-bar.
final class SystemFontHandler extends KeywordParser<SystemFontValue> {
    /**
     * Position in this list is the index parseInto switches on, so reordering or inserting a keyword
     * shifts every case below.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "caption", "icon", "menu", "message-box", "small-caption", "status-bar"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        SystemFontValue[] fields = (SystemFontValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        // Lookup uses the normalized text; for example "message-box" at position 3 selects
        // MESSAGE_BOX.
        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = SystemFontValue.CAPTION;
                return true;
            case 1:
                fields[0] = SystemFontValue.ICON;
                return true;
            case 2:
                fields[0] = SystemFontValue.MENU;
                return true;
            case 3:
                fields[0] = SystemFontValue.MESSAGE_BOX;
                return true;
            case 4:
                fields[0] = SystemFontValue.SMALL_CAPTION;
                return true;
            case 5:
                fields[0] = SystemFontValue.STATUS_BAR;
                return true;
            default:
                // Any unmatched text throws with the message "token", so parseInto never returns
                // false.
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        SystemFontValue value = (SystemFontValue) bits;
        // Only the getValue() number is read; any number outside 0 to 5 falls through to default
        // and throws.
        switch (value.getValue()) {
            case 0: return "caption";
            case 1: return "icon";
            case 2: return "menu";
            case 3: return "message-box";
            case 4: return "small-caption";
            case 5: return "status-bar";
            default: throw new InvalidValueException("value");
        }
    }
}
