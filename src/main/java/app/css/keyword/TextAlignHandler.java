/*
 * Converts between text-align keyword text and TextAlignValue constants. parseInto normalizes the
 * raw text, takes its position in the alphabetical table and stores the matching constant in the
 * first slot; format picks a keyword from the value's getValue() number using its own order.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.value.TextAlignValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS text-align enumeration values:
/// center, justify, left, right.
final class TextAlignHandler extends KeywordParser<TextAlignValue> {
    /**
     * Alphabetical order here fixes parseInto's case numbers, so inserting or reordering a keyword
     * shifts every case.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "center",
        "justify",
        "left",
        "right"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        TextAlignValue[] fields = (TextAlignValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = TextAlignValue.CENTER;
                return true;
            case 1:
                fields[0] = TextAlignValue.JUSTIFY;
                return true;
            case 2:
                fields[0] = TextAlignValue.LEFT;
                return true;
            case 3:
                fields[0] = TextAlignValue.RIGHT;
                return true;
            default:
                // Unmatched text throws, so a false result never comes back.
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        TextAlignValue value = (TextAlignValue) bits;
        // Numbering here follows getValue(), not table position: getValue() 0 gives "left", while
        // "left" sits at position 2 in the table.
        switch (value.getValue()) {
            case 0: return "left";
            case 1: return "right";
            case 2: return "center";
            case 3: return "justify";
            default: throw new InvalidValueException("value");
        }
    }
}
