/*
 * Converts between box-sizing keyword text and BoxSizingValue constants. parseInto normalizes the
 * raw text, looks up its table position and writes the chosen constant into element 0 of the slot
 * array. format maps getValue() 0, 1 and 2 back to the same three keywords.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.BoxSizingValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS box-sizing enumeration values: border-box, padding-box, content-box.
final class BoxSizingHandler extends KeywordParser<BoxSizingValue> {
    /**
     * Position here picks the constant in parseInto; format lists the same three keywords in the same
     * order by getValue().
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "border-box",
        "padding-box",
        "content-box"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        // The array cast throws ClassCastException unless slots really is a BoxSizingValue array;
        // only element 0 is written, so the array needs at least one element.
        BoxSizingValue[] fields = (BoxSizingValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = BoxSizingValue.BORDER_BOX;
                return true;
            case 1:
                fields[0] = BoxSizingValue.PADDING_BOX;
                return true;
            case 2:
                fields[0] = BoxSizingValue.CONTENT_BOX;
                return true;
            default:
                // Text outside the three keywords throws, so a false result never comes back.
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        BoxSizingValue value = (BoxSizingValue) bits;
        switch (value.getValue()) {
            case 0: return "border-box";
            case 1: return "padding-box";
            case 2: return "content-box";
            default: throw new InvalidValueException("value");
        }
    }
}
