/*
 * Joins two strings through the inherited join helper.
 */
package app.imaging.sdk.core.internal.shared.common;

/**
 * String concatenation.
 */
public final class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
    private KeywordNormalizer() {
    }

    /**
     * Passes its arguments to join in the same order.
     */
    public static String concat(String a, String b) { return join(a, b); }
}
