/*
 * Parses and prints the four inline-position keywords as InlinePositionValue constants. parseInto
 * goes from normalized text to a constant by its KEYWORDS position, and format goes from the
 * constant's getValue() number back to text.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.InlinePositionValue;
import app.text.KeywordNormalizer;

final class InlinePosition extends KeywordParser<InlinePositionValue>
{
    private static final StringIndexMap KEYWORDS = new StringIndexMap("before",
            "after",
            "inter-character",
            "inline");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        // Only values[0] is written; any other slots of the array are left as they were.
        InlinePositionValue[] values = (InlinePositionValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = InlinePositionValue.BEFORE;
                return true;
            case 1:
                values[0] = InlinePositionValue.AFTER;
                return true;
            case 2:
                values[0] = InlinePositionValue.INTER_CHARACTER;
                return true;
            case 3:
                values[0] = InlinePositionValue.INLINE;
                return true;
            default:
                // Unmatched input throws here, so callers see a failure as an exception and never
                // as a false result.
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // Numbers without a case, such as 4 or negative ones, throw rather than returning null.
        switch (((InlinePositionValue) flags).getValue())
        {
            case 0:
                return "before";
            case 1:
                return "after";
            case 2:
                return "inter-character";
            case 3:
                return "inline";
            default:
                throw new InvalidValueException("value");
        }
    }
}
