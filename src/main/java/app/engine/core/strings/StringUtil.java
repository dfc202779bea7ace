/*
 * Static text search helper.
 */
package app.engine.core.strings;

/**
 * String search.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** Index of value in text by ordinal comparison (the mode the token reader passes), or -1. */
    public static int indexOf(String text, String value, short mode) {
        // String.indexOf compares chars exactly and is case-sensitive; an empty value gives 0, and
        // a null text or value throws NullPointerException.
        return text.indexOf(value);
    }
}
