/*
 * Defines six SystemFontValue constants as BitFlags instances with consecutive values from CAPTION
 * 0 to STATUS_BAR 5, and registers the class with BitFlags.initNames once all six exist.
 */
package app.enums;

import app.copy.BitFlags;

/** Codes of the keywords of SystemFontHandler. */
public final class SystemFontValue extends BitFlags<SystemFontValue> {

    public static final SystemFontValue CAPTION = new SystemFontValue(0);
    public static final SystemFontValue ICON = new SystemFontValue(1);
    public static final SystemFontValue MENU = new SystemFontValue(2);
    public static final SystemFontValue MESSAGE_BOX = new SystemFontValue(3);
    public static final SystemFontValue SMALL_CAPTION = new SystemFontValue(4);
    public static final SystemFontValue STATUS_BAR = new SystemFontValue(5);

    static {
        // Must come after the constants; static code runs top to bottom.
        BitFlags.initNames(SystemFontValue.class);
    }

    public SystemFontValue() {
    }

    /**
     * Private, so no caller outside the class can create a seventh coded value.
     */
    private SystemFontValue(int value) {
        super(value);
    }
}
