/*
 * substringFrom("abc", 1) gives "bc" and an index of 3 or more gives ""; a negative index throws
 * from substring.
 */
package app.pdf.core.edit.util.lang;

/**
 * String helpers of the editing code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /** The rest of the string from index on; empty when index is past the end. */
    public static String substringFrom(String text, int index) {
        return index >= text.length() ? "" : text.substring(index);
    }
}
