/*
 * Defines five TextDecoration constants as BitFlags instances and registers the class with
 * BitFlags.initNames once they exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of TextDecorationParser. */
public final class TextDecoration extends BitFlags<TextDecoration> {

    public static final TextDecoration VALUE_0 = new TextDecoration(0);
    /**
     * 1, 2, 4 and 8 each set one separate bit, so any OR of them, e.g. 1 | 4 = 5, is unique; 0
     * sets none.
     */
    public static final TextDecoration VALUE_1 = new TextDecoration(1);
    public static final TextDecoration VALUE_2 = new TextDecoration(2);
    public static final TextDecoration VALUE_4 = new TextDecoration(4);
    public static final TextDecoration VALUE_8 = new TextDecoration(8);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(TextDecoration.class);
    }

    public TextDecoration() {
    }

    private TextDecoration(int value) {
        super(value);
    }
}
