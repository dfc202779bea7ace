/*
 * Converts the two visibility keywords, visible and hidden, to and from VisibilityValue constants.
 * Parsing goes through the normalized KEYWORDS lookup and formatting goes through getValue().
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.VisibilityValue;
import app.text.KeywordNormalizer;

final class Visibility extends KeywordParser<VisibilityValue>
{
    /**
     * visible is at position 0 and hidden at position 1, and these are the case labels parseInto
     * switches on.
     */
    private static final StringIndexMap KEYWORDS = new StringIndexMap("visible",
            "hidden");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        VisibilityValue[] values = (VisibilityValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = VisibilityValue.VISIBLE;
                return true;
            case 1:
                values[0] = VisibilityValue.HIDDEN;
                return true;
            // Any input that is not one of the two keywords after normalization throws here
            // instead of leaving values[0] unchanged.
            default:
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        switch (((VisibilityValue) flags).getValue())
        {
            case 0:
                return "visible";
            case 1:
                return "hidden";
            default:
                throw new InvalidValueException("value");
        }
    }
}
