/*
 * Text helpers: a default label taken from the parent's EMPTY constant and a null-aware string
 * comparison.
 */
package app.codec.runtime.core.Diagnostics;

/**
 * The text helpers of the codec model: the default label and text comparison.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {

    public static final String defaultLabel = EMPTY;

    /**
     * Compares two strings; the odd comparison modes (1 culture, 3 invariant, 5 ordinal) ignore case.
     */
    public static boolean sameText(String a, String b, short mode) {
        // Two nulls are equal; one null never equals text.
        if (a == null || b == null) {
            return a == b;
        }
        // Only the lowest bit counts: mode 3 compares ignoring case, mode 4 exactly.
        return (mode & 1) != 0 ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}
