/*
 * Defines the fixed instances of a BitFlags type, one for each keyword, coded 0 to 6 in
 * declaration order. Once every constant exists, the static block hands the class to
 * BitFlags.initNames.
 */
package app.counter;

import app.copy.BitFlags;

/** Codes of the keywords of ListStyleTypeHandler. */
public final class ListStyleTypeValue extends BitFlags<ListStyleTypeValue> {

    /**
     * Codes follow declaration order, so inserting a constant in the middle would renumber every
     * constant after it.
     */
    public static final ListStyleTypeValue REPEATING = new ListStyleTypeValue(0);
    public static final ListStyleTypeValue NUMERIC = new ListStyleTypeValue(1);
    public static final ListStyleTypeValue ALPHABETIC = new ListStyleTypeValue(2);
    public static final ListStyleTypeValue SYMBOLIC = new ListStyleTypeValue(3);
    public static final ListStyleTypeValue ADDITIVE = new ListStyleTypeValue(4);
    public static final ListStyleTypeValue NON_REPEATING = new ListStyleTypeValue(5);
    public static final ListStyleTypeValue OVERRIDE = new ListStyleTypeValue(6);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(ListStyleTypeValue.class);
    }

    public ListStyleTypeValue() {
    }

    /**
     * Private, so only the constants above carry chosen codes; the public constructor leaves the
     * value to BitFlags' own no-argument constructor.
     */
    private ListStyleTypeValue(int value) {
        super(value);
    }
}
