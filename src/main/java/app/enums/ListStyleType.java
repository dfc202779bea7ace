/*
 * Defines fifteen ListStyleType constants as BitFlags instances with consecutive values from DISC
 * 0 to NONE 14, then registers the class with BitFlags.initNames. Each code is unique, so a value
 * identifies exactly one keyword.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of ListStyleTypeKeyword. */
public final class ListStyleType extends BitFlags<ListStyleType> {

    public static final ListStyleType DISC = new ListStyleType(0);
    public static final ListStyleType CIRCLE = new ListStyleType(1);
    public static final ListStyleType SQUARE = new ListStyleType(2);
    public static final ListStyleType DECIMAL = new ListStyleType(3);
    public static final ListStyleType DECIMAL_LEADING_ZERO = new ListStyleType(4);
    public static final ListStyleType LOWER_ROMAN = new ListStyleType(5);
    public static final ListStyleType UPPER_ROMAN = new ListStyleType(6);
    public static final ListStyleType LOWER_GREEK = new ListStyleType(7);
    public static final ListStyleType LOWER_LATIN = new ListStyleType(8);
    public static final ListStyleType UPPER_LATIN = new ListStyleType(9);
    public static final ListStyleType ARMENIAN = new ListStyleType(10);
    public static final ListStyleType GEORGIAN = new ListStyleType(11);
    public static final ListStyleType LOWER_ALPHA = new ListStyleType(12);
    public static final ListStyleType UPPER_ALPHA = new ListStyleType(13);
    /**
     * NONE takes the last value, 14, so the zero code here is DISC, not NONE.
     */
    public static final ListStyleType NONE = new ListStyleType(14);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(ListStyleType.class);
    }

    /**
     * Creates an instance without passing a value to super, unlike the constants, which go through
     * the private constructor.
     */
    public ListStyleType() {
    }

    private ListStyleType(int value) {
        super(value);
    }
}
