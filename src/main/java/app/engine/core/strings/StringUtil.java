package app.engine.core.strings;

/**
 * String search. Mode 4 is an ordinal (char by char) comparison, mode 5 ignores case.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static int indexOf(String text, String value, short mode) {
        return mode == 5 ? text.toLowerCase(java.util.Locale.ROOT).indexOf(value.toLowerCase(java.util.Locale.ROOT)) : text.indexOf(value);
    }
}
