/*
 * Static string helpers that inherit formatting and joining from KeywordNormalizer. They add
 * trimming, a replace and a substring that check their arguments, and thin wrappers over String
 * methods that throw NullPointerException when s is null.
 */
package app.tree.runtime.system.types;

import app.diagnostics.KeywordNormalizer;

/** String helpers; EMPTY, format ("{0}" slots) and join come from KeywordNormalizer. */
public final class StringHelper extends KeywordNormalizer {

    private StringHelper() {
    }

    /** Formats with the slots of {@link KeywordNormalizer#format}; the provider gives no other text here. */
    public static String format(FormatProvider provider, String format, Object... args) {
        return format(format, args);
    }

    public static String concat(Object... parts) {
        // Delegates to the inherited join with the given parts.
        return join(parts);
    }

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Removes leading and trailing white space. */
    public static String trim(String s) {
        // strip removes all Unicode white space as Character.isWhitespace defines it, unlike
        // String.trim, which removes characters up to U+0020.
        return s.strip();
    }

    /** Removes the given characters from both ends. */
    public static String trim(String s, char... chars) {
        // For example, trim("--a-b--", '-') moves start to 2 and end to 5 and returns "a-b"; the
        // inner dash stays.
        int start = 0;
        int end = s.length();
        while (start < end && contains(chars, s.charAt(start))) {
            start++;
        }
        // This loop stops at start, so a string made only of trim characters returns ""; an empty
        // chars array returns s unchanged.
        while (end > start && contains(chars, s.charAt(end - 1))) {
            end--;
        }
        return s.substring(start, end);
    }

    private static boolean contains(char[] chars, char c) {
        for (char x : chars) {
            if (x == c) {
                return true;
            }
        }
        return false;
    }

    public static boolean contains(String s, String value) {
        return s.contains(value);
    }

    public static int indexOf(String s, String value) {
        return s.indexOf(value);
    }

    public static boolean startsWith(String s, String value) {
        return s.startsWith(value);
    }

    public static String replace(String s, String oldValue, String newValue) {
        if (oldValue == null || oldValue.isEmpty()) {
            throw new ArgumentError("String cannot be of zero length.", "oldValue");
        }
        // A null newValue becomes EMPTY, so the matches are removed.
        return s.replace(oldValue, newValue == null ? EMPTY : newValue);
    }

    /** The part of s that starts at start and holds length characters. */
    public static String substring(String s, int start, int length) {
        // substring("hello", 1, 3) gives "ell"; a start of 3 with a length of 3 ends at 6, which
        // is past 5, so it throws.
        if (start < 0 || length < 0 || start + length > s.length()) {
            throw new ArgumentOutOfRangeError("Index and length must refer to a location within the string.", "length");
        }
        return s.substring(start, start + length);
    }
}
