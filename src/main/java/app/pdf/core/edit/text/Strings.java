/*
 * Clamps substring bounds: slice("hello", -2, 3) gives "hel" and slice("hi", 0, 9) gives "hi"; a
 * start past the clamped end still throws.
 */
package app.pdf.core.edit.text;

/**
 * String helpers of the editing code.
 */
public final class Strings {
    private Strings() {
    }

    /** The characters from start (inclusive) to end (exclusive), clamped to the string. */
    public static String slice(String text, int start, int end) {
        return text.substring(Math.max(0, start), Math.min(text.length(), end));
    }
}
