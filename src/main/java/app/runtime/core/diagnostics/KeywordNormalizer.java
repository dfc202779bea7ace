/*
 * String tests used by the PSD writers.
 */
package app.runtime.core.diagnostics;

/**
 * String tests of the PSD writers.
 */
public final class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
    private KeywordNormalizer() {
    }

    /**
     * Only null and "" count as empty; a string of spaces does not.
     */
    public static boolean isNullOrEmpty(String text) { return text == null || text.isEmpty(); }
}
