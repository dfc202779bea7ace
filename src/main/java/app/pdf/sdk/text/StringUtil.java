/*
 * Passes concat to KeywordNormalizer.join, which does all the joining.
 */
package app.pdf.sdk.text;

/**
 * String helpers of the security handler.
 */
public final class StringUtil
{
    private StringUtil()
    {
    }

    /** Joins the text forms of the parts; null parts add nothing. */
    public static String concat(Object... parts)
    {
        return app.diagnostics.KeywordNormalizer.join(parts);
    }
}
