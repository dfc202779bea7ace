/*
 * Maps the twelve dominant-baseline keywords to DominantBaselineValue constants and back.
 * parseInto normalizes the input, looks up its position in KEYWORDS and writes the matching
 * constant into the first slot of the caller's array. format reads the constant's getValue()
 * number and returns the keyword text. An unknown keyword or number ends in InvalidValueException
 * rather than a false return.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.DominantBaselineValue;
import app.text.KeywordNormalizer;

final class DominantBaseline extends KeywordParser<DominantBaselineValue>
{
    /**
     * Each keyword's position here is the case label parseInto uses; for example "central" sits at
     * 4 and yields CENTRAL. Inserting a keyword in the middle of the list shifts every later case.
     */
    private static final StringIndexMap KEYWORDS = new StringIndexMap("auto",
            "baseline",
            "before-edge",
            "text-before-edge",
            "central",
            "middle",
            "after-edge",
            "text-after-edge",
            "ideographic",
            "alphabetic",
            "hanging",
            "mathematical");

    @Override
    public final boolean parseInto(String text, BitFlags[] flags)
    {
        // The cast needs an array whose runtime type is DominantBaselineValue[], or it fails with
        // ClassCastException; an empty array fails at the write to index 0.
        DominantBaselineValue[] values = (DominantBaselineValue[]) flags;
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(text)))
        {
            case 0:
                values[0] = DominantBaselineValue.AUTO;
                return true;
            case 1:
                values[0] = DominantBaselineValue.BASELINE;
                return true;
            case 2:
                values[0] = DominantBaselineValue.BEFORE_EDGE;
                return true;
            case 3:
                values[0] = DominantBaselineValue.TEXT_BEFORE_EDGE;
                return true;
            case 4:
                values[0] = DominantBaselineValue.CENTRAL;
                return true;
            case 5:
                values[0] = DominantBaselineValue.MIDDLE;
                return true;
            case 6:
                values[0] = DominantBaselineValue.AFTER_EDGE;
                return true;
            case 7:
                values[0] = DominantBaselineValue.TEXT_AFTER_EDGE;
                return true;
            case 8:
                values[0] = DominantBaselineValue.IDEOGRAPHIC;
                return true;
            case 9:
                values[0] = DominantBaselineValue.ALPHABETIC;
                return true;
            case 10:
                values[0] = DominantBaselineValue.HANGING;
                return true;
            case 11:
                values[0] = DominantBaselineValue.MATHEMATICAL;
                return true;
            // Reached for any index outside 0 to 11, which covers every normalized input that the
            // lookup does not find in KEYWORDS.
            default:
                throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(BitFlags flags)
    {
        // Here the getValue() numbers 0 to 11 are listed in the same order as KEYWORDS.
        switch (((DominantBaselineValue) flags).getValue())
        {
            case 0:
                return "auto";
            case 1:
                return "baseline";
            case 2:
                return "before-edge";
            case 3:
                return "text-before-edge";
            case 4:
                return "central";
            case 5:
                return "middle";
            case 6:
                return "after-edge";
            case 7:
                return "text-after-edge";
            case 8:
                return "ideographic";
            case 9:
                return "alphabetic";
            case 10:
                return "hanging";
            case 11:
                return "mathematical";
            default:
                throw new InvalidValueException("value");
        }
    }
}
