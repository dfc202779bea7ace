/*
 * Negative counts are clamped to zero, so repeat then returns an empty string.
 */
package app.tree.text;

/**
 * String building helpers.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static String repeat(char c, int count) {
        return String.valueOf(c).repeat(Math.max(count, 0));
    }
}
