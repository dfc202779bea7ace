/*
 * Converts the three border-width keywords between text and BorderWidthValue constants. parseInto
 * normalizes the text, finds its position in KEYWORDS and stores the matching constant, and format
 * turns a constant back into its keyword.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.BorderWidthValue;
import app.text.KeywordNormalizer;

final class BorderWidth extends KeywordParser<BorderWidthValue>
{
    /**
     * parseInto's case labels are positions in this list: medium is 0, thick is 1 and thin is 2.
     */
    private static final StringIndexMap
            KEYWORDS = new StringIndexMap("medium", "thick", "thin");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        BorderWidthValue[] values = (BorderWidthValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = BorderWidthValue.MEDIUM;
                return true;
            case 1:
                values[0] = BorderWidthValue.THICK;
                return true;
            case 2:
                values[0] = BorderWidthValue.THIN;
                return true;
            default:
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // Switches on getValue() rather than on a KEYWORDS position, so this case order (thin,
        // medium, thick) does not have to follow the parse order above.
        switch (((BorderWidthValue) flags).getValue())
        {
            case 0:
                return "thin";
            case 1:
                return "medium";
            case 2:
                return "thick";
            default:
                throw new InvalidValueException("value");
        }
    }
}
