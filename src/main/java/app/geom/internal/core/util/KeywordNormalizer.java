/*
 * Adds a locale overload of the inherited format(String, Object[]); only format and args are
 * passed on, so the locale has no effect on the text.
 */
package app.geom.internal.core.util;

import java.util.Locale;

/**
 * Composite formatting with a locale argument.
 */
public final class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
    private KeywordNormalizer() {
    }

    /** Slots are filled with the invariant text of the values, whatever the locale. */
    public static String format(Locale locale, String format, Object[] args) {
        return format(format, args);
    }
}
