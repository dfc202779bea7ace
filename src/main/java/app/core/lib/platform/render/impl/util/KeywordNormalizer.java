package app.core.lib.platform.render.impl.util;

import java.util.regex.Pattern;

/**
 * String helpers of the renderer.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
    public static String replace(String text, String target, String replacement) { return text.replace(target, replacement); }

    /** Splits at every separator, keeping empty parts. */
    public static String[] split(String text, char separator) { return text.split(Pattern.quote(String.valueOf(separator)), -1); }
}
