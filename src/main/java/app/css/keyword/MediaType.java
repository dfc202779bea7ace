/*
 * Recognizes media type keywords, turning them into MediaTypeCodes constants and back. Unlike the
 * other keyword parsers here, parseInto does not throw on an unknown word: it stores NONE and
 * returns false, and the inherited parse then throws InvalidValueException. format works on
 * getValue() numbers that sit one above the KEYWORDS positions.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.text.KeywordNormalizer;
import app.css.util.InvalidValueException;
import app.enums.MediaTypeCodes;

final class MediaType extends KeywordParser<MediaTypeCodes> {
    private static final StringIndexMap KEYWORDS =
            new StringIndexMap(
                    "all",
                    "braille",
                    "embossed",
                    "handheld",
                    "print",
                    "projection",
                    "screen",
                    "speech",
                    "tty",
                    "tv"
            );

    MediaType() {
        super();
    }

    @Override
    public final boolean parseInto(String q, BitFlags[] e) {
        final MediaTypeCodes[] items = (MediaTypeCodes[]) e;
        // Keyword position n stores the constant for the n-th listed word, e.g. "print" at
        // position 4 gives PRINT.
        switch (KEYWORDS.indexOf(KeywordNormalizer.normalize(q))) {
        case 0:
            items[0] = MediaTypeCodes.ALL;
            return true;
        case 1:
            items[0] = MediaTypeCodes.BRAILLE;
            return true;
        case 2:
            items[0] = MediaTypeCodes.EMBOSSED;
            return true;
        case 3:
            items[0] = MediaTypeCodes.HANDHELD;
            return true;
        case 4:
            items[0] = MediaTypeCodes.PRINT;
            return true;
        case 5:
            items[0] = MediaTypeCodes.PROJECTION;
            return true;
        case 6:
            items[0] = MediaTypeCodes.SCREEN;
            return true;
        case 7:
            items[0] = MediaTypeCodes.SPEECH;
            return true;
        case 8:
            items[0] = MediaTypeCodes.TTY;
            return true;
        case 9:
            items[0] = MediaTypeCodes.TV;
            return true;
        default:
            // NONE is written before returning false, so code that calls parseInto directly still
            // finds a constant in slot 0.
            items[0] = MediaTypeCodes.NONE;
            return false;
        }
    }

    @Override
    public final String format(BitFlags q) {
        MediaTypeCodes pa = (MediaTypeCodes) q;
        // Values run from 1 to 10, one above the list positions, e.g. value 5 gives "print"; any
        // value outside 1 to 10 throws InvalidValueException.
        switch (pa.getValue()) {
        case 1:
            return "all";
        case 2:
            return "braille";
        case 3:
            return "embossed";
        case 4:
            return "handheld";
        case 5:
            return "print";
        case 6:
            return "projection";
        case 7:
            return "screen";
        case 8:
            return "speech";
        case 9:
            return "tty";
        case 10:
            return "tv";
        default:
            throw new InvalidValueException("value");
        }
    }
}
