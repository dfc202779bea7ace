/*
 * Converts the fifteen list-style-type keywords, from disc through none, to ListStyleType
 * constants and back. parseInto normalizes the text, looks up its index and stores the matching
 * constant in element 0 of the caller's array; format turns a constant's getValue number into the
 * keyword at that index. The two switches mirror each other, so adding a keyword means adding it
 * to the list, to both switches and at the matching getValue number.
 */
package app.css.keyword;

import app.copy.BitFlags;
import app.copy.StringIndexMap;
import app.css.error.InvalidValueException;
import app.enums.ListStyleType;
import app.util.KeywordNormalizer;

final class ListStyleTypeKeyword extends KeywordParser<ListStyleType> {

    /**
     * Index order is the numbering both methods use: "none" is last at 14, and "lower-alpha" (12)
     * and "lower-latin" (8) are separate entries that yield separate constants, so neither is
     * treated as the other here.
     */
    private static final StringIndexMap keywords = new StringIndexMap("disc", "circle", "square", "decimal", "decimal-leading-zero", "lower-roman", "upper-roman", "lower-greek", "lower-latin", "upper-latin", "armenian", "georgian", "lower-alpha", "upper-alpha", "none");

    @Override
    public final boolean parseInto(final String value, final BitFlags[] msbFirstOutput) {
        // The cast requires an array created as ListStyleType[]; element 0 is the only slot
        // written, so an empty array throws once a keyword matches.
        final ListStyleType[] output = (ListStyleType[])msbFirstOutput;
        final int index = keywords.indexOf(KeywordNormalizer.normalize(value));
        switch (index) {
            case 0 -> {
                output[0] = ListStyleType.DISC;
                return true;
            }
            case 1 -> {
                output[0] = ListStyleType.CIRCLE;
                return true;
            }
            case 2 -> {
                output[0] = ListStyleType.SQUARE;
                return true;
            }
            case 3 -> {
                output[0] = ListStyleType.DECIMAL;
                return true;
            }
            // "decimal-leading-zero" gives index 4 and so DECIMAL_LEADING_ZERO, a constant
            // distinct from the DECIMAL that plain "decimal" at index 3 produces.
            case 4 -> {
                output[0] = ListStyleType.DECIMAL_LEADING_ZERO;
                return true;
            }
            case 5 -> {
                output[0] = ListStyleType.LOWER_ROMAN;
                return true;
            }
            case 6 -> {
                output[0] = ListStyleType.UPPER_ROMAN;
                return true;
            }
            case 7 -> {
                output[0] = ListStyleType.LOWER_GREEK;
                return true;
            }
            case 8 -> {
                output[0] = ListStyleType.LOWER_LATIN;
                return true;
            }
            case 9 -> {
                output[0] = ListStyleType.UPPER_LATIN;
                return true;
            }
            case 10 -> {
                output[0] = ListStyleType.ARMENIAN;
                return true;
            }
            case 11 -> {
                output[0] = ListStyleType.GEORGIAN;
                return true;
            }
            case 12 -> {
                output[0] = ListStyleType.LOWER_ALPHA;
                return true;
            }
            case 13 -> {
                output[0] = ListStyleType.UPPER_ALPHA;
                return true;
            }
            case 14 -> {
                output[0] = ListStyleType.NONE;
                return true;
            }
            // Any index outside 0 to 14 throws, so the method reports failure only by exception
            // and never returns false.
            default -> throw new InvalidValueException("token");
        }
    }

    @Override
    public final String format(final BitFlags flag) {
        // Only a ListStyleType passes this cast; getValue 14 yields "none" and any number above 14
        // or below 0 throws.
        final int value = ((ListStyleType)flag).getValue();
        switch (value) {
            case 0 -> {
                return "disc";
            }
            case 1 -> {
                return "circle";
            }
            case 2 -> {
                return "square";
            }
            case 3 -> {
                return "decimal";
            }
            case 4 -> {
                return "decimal-leading-zero";
            }
            case 5 -> {
                return "lower-roman";
            }
            case 6 -> {
                return "upper-roman";
            }
            case 7 -> {
                return "lower-greek";
            }
            case 8 -> {
                return "lower-latin";
            }
            case 9 -> {
                return "upper-latin";
            }
            case 10 -> {
                return "armenian";
            }
            case 11 -> {
                return "georgian";
            }
            case 12 -> {
                return "lower-alpha";
            }
            case 13 -> {
                return "upper-alpha";
            }
            case 14 -> {
                return "none";
            }
            default -> throw new InvalidValueException("value");
        }
    }

}
