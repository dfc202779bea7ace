/*
 * Joins a reader message with a value through the inherited join helper.
 */
package app.imaging.lib.core.internal.impl.diagnostics;

/**
 * Messages of the descriptor readers.
 */
public final class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
    /**
     * Static helpers only; no instances.
     */
    private KeywordNormalizer() {
    }

    /** The message followed by the value (the message has no slots). */
    public static String format(String message, String value) { return join(message, value); }
}
