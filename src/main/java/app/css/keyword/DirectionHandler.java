/*
 * Converts between direction keyword text and DirectionValue constants. parseInto normalizes the
 * raw text, takes its table position and stores LTR or RTL in the first slot, while format turns
 * getValue() 0 or 1 back into "ltr" or "rtl".
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.DirectionValue;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS direction enumeration values: ltr, rtl.
final class DirectionHandler extends KeywordParser<DirectionValue> {
    /**
     * Index 0 maps to LTR and index 1 to RTL in parseInto, so the order here is significant.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "ltr",
        "rtl"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        DirectionValue[] fields = (DirectionValue[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        // Any index besides 0 and 1 falls to default, including whatever indexOf returns for text
        // not in the table.
        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = DirectionValue.LTR;
                return true;
            case 1:
                fields[0] = DirectionValue.RTL;
                return true;
            default:
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        DirectionValue value = (DirectionValue) bits;
        switch (value.getValue()) {
            case 0: return "ltr";
            case 1: return "rtl";
            // A getValue() outside 0 and 1 has no keyword and throws.
            default: throw new InvalidValueException("value");
        }
    }
}
