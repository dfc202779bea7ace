/*
 * Static helper that delegates to the shared join, so concat(null, "a") gives "a".
 */
package app.data.support.text;

public final class Strings {
    private Strings() {
    }

    /** Joins two strings; a null part counts as empty. */
    public static String concat(String first, String second) {
        return app.diagnostics.KeywordNormalizer.join(first, second);
    }
}
