/*
 * Converts between the keywords window, tab and none and TargetNewValue constants. parseInto
 * resolves the normalized text through KEYWORDS into the first array slot, and format maps the
 * constant's getValue() number back to the same word.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.TargetNewValue;
import app.text.KeywordNormalizer;

final class TargetNew extends KeywordParser<TargetNewValue>
{
    private static final StringIndexMap
            KEYWORDS = new StringIndexMap("window", "tab", "none");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        // The text is normalized before the lookup, so input that matches a keyword only after
        // KeywordNormalizer.normalize is still accepted.
        TargetNewValue[] values = (TargetNewValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = TargetNewValue.WINDOW;
                return true;
            case 1:
                values[0] = TargetNewValue.TAB;
                return true;
            case 2:
                values[0] = TargetNewValue.NONE;
                return true;
            default:
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // The number order here (window 0, tab 1, none 2) matches the KEYWORDS order.
        switch (((TargetNewValue) flags).getValue())
        {
            case 0:
                return "window";
            case 1:
                return "tab";
            case 2:
                return "none";
            default:
                throw new InvalidValueException("value");
        }
    }
}
