/*
 * Maps seven text-align keywords, including distribute-letter, distribute-space and line-edge, to
 * TextAlignValue constants and back. parseInto writes the constant chosen by the normalized
 * keyword's KEYWORDS position into values[0] and returns true. format returns the keyword for the
 * constant's getValue() number. Both throw InvalidValueException on input they cannot map.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.TextAlignValue;
import app.text.KeywordNormalizer;

final class TextAlign extends KeywordParser<TextAlignValue>
{
    /**
     * parseInto's case labels are positions in this list; for example "distribute-space" is at 5
     * and yields DISTRIBUTE_SPACE.
     */
    private static final StringIndexMap KEYWORDS = new StringIndexMap("auto",
            "left",
            "center",
            "right",
            "distribute-letter",
            "distribute-space",
            "line-edge");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        // Throws ClassCastException unless the array passed in really is a TextAlignValue[].
        TextAlignValue[] values = (TextAlignValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = TextAlignValue.AUTO;
                return true;
            case 1:
                values[0] = TextAlignValue.LEFT;
                return true;
            case 2:
                values[0] = TextAlignValue.CENTER;
                return true;
            case 3:
                values[0] = TextAlignValue.RIGHT;
                return true;
            case 4:
                values[0] = TextAlignValue.DISTRIBUTE_LETTER;
                return true;
            case 5:
                values[0] = TextAlignValue.DISTRIBUTE_SPACE;
                return true;
            case 6:
                values[0] = TextAlignValue.LINE_EDGE;
                return true;
            default:
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // The cast fails with ClassCastException if flags is some other BitFlags subtype, and
        // numbers above 6 reach the default and throw.
        switch (((TextAlignValue) flags).getValue())
        {
            case 0:
                return "auto";
            case 1:
                return "left";
            case 2:
                return "center";
            case 3:
                return "right";
            case 4:
                return "distribute-letter";
            case 5:
                return "distribute-space";
            case 6:
                return "line-edge";
            default:
                throw new InvalidValueException("value");
        }
    }
}
