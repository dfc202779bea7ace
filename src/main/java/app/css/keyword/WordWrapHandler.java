package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.enums.BinaryLevel;
import app.errors.InvalidValueException;
import app.text.KeywordNormalizer;

/// Keyword handler for CSS word-wrap enumeration values: normal, break-word.
final class WordWrapHandler extends KeywordParser<BinaryLevel> {
    /**
     * Index 0 selects NORMAL and index 1 BREAK_WORD in parseInto, so the order matters.
     */
    private static final StringIndexMap keywords = new StringIndexMap(
        "normal",
        "break-word"
    );

    @Override
    public final boolean parseInto(String raw, BitFlags[] slots) {
        // Needs a BinaryLevel array of length one or more; only slot 0 is assigned.
        BinaryLevel[] fields = (BinaryLevel[]) slots;
        String text = KeywordNormalizer.normalize(raw);

        int index = keywords.indexOf(text);
        switch (index) {
            case 0:
                fields[0] = BinaryLevel.NORMAL;
                return true;
            case 1:
                fields[0] = BinaryLevel.BREAK_WORD;
                return true;
            default:
                // Any other text throws, so parseInto only ever returns true.
                throw new InvalidValueException("value");
        }
    }

    @Override
    public final String format(BitFlags bits) {
        BinaryLevel value = (BinaryLevel) bits;
        switch (value.getValue()) {
            case 0: return "normal";
            case 1: return "break-word";
            default: throw new InvalidValueException("value");
        }
    }
}
