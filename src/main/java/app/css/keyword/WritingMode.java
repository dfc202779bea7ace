/*
 * Maps six writing-mode keywords to WritingModeValue constants and back. parseInto normalizes the
 * text, uses its KEYWORDS position to pick a constant and stores it in the first slot of the given
 * array. format switches on the constant's getValue() number to return the keyword. An unmatched
 * keyword or number throws InvalidValueException.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.WritingModeValue;
import app.text.KeywordNormalizer;

final class WritingMode extends KeywordParser<WritingModeValue>
{
    /**
     * "sideways" is its own entry at position 4, after sideways-right (2) and sideways-left (3),
     * and each of the three maps to its own constant in parseInto.
     */
    private static final StringIndexMap KEYWORDS = new StringIndexMap("mixed",
            "upright",
            "sideways-right",
            "sideways-left",
            "sideways",
            "use-glyph-orientation");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        // The array must have WritingModeValue[] as its runtime type and at least one slot, or
        // else the cast or the write to index 0 fails.
        WritingModeValue[] values = (WritingModeValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = WritingModeValue.MIXED;
                return true;
            case 1:
                values[0] = WritingModeValue.UPRIGHT;
                return true;
            case 2:
                values[0] = WritingModeValue.SIDEWAYS_RIGHT;
                return true;
            case 3:
                values[0] = WritingModeValue.SIDEWAYS_LEFT;
                return true;
            case 4:
                values[0] = WritingModeValue.SIDEWAYS;
                return true;
            case 5:
                values[0] = WritingModeValue.USE_GLYPH_ORIENTATION;
                return true;
            default:
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // The getValue() numbers 0 to 5 are listed in KEYWORDS order; for example 5 returns
        // "use-glyph-orientation".
        switch (((WritingModeValue) flags).getValue())
        {
            case 0:
                return "mixed";
            case 1:
                return "upright";
            case 2:
                return "sideways-right";
            case 3:
                return "sideways-left";
            case 4:
                return "sideways";
            case 5:
                return "use-glyph-orientation";
            default:
                throw new InvalidValueException("value");
        }
    }
}
