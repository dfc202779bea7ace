/*
 * concat delegates to the inherited join, and areEqual compares by content, treating two nulls as
 * equal.
 */
package app.geom.runtime.system.lang;

/**
 * String concatenation and comparison.
 */
public final class StringHelper extends app.diagnostics.KeywordNormalizer {
    private StringHelper() {
    }

    public static String concat(String text, Object value) { return join(text, value); }

    public static boolean areEqual(String a, String b) { return a == null ? b == null : a.equals(b); }
}
