package com.lanvitec.lib.internal.system.runtime.types;

/**
 * String tests of the previewed images.
 */
public final class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
    private KeywordNormalizer() {
    }

    public static boolean isEmpty(String text) { return text == null || text.isEmpty(); }
}
