/*
 * Exposes DEFAULT_TEXT, set to the EMPTY constant inherited from the diagnostics KeywordNormalizer
 * base.
 */
package xml.dom.util;

/**
 * String helpers of the DOM; DEFAULT_TEXT is the text put in for an undeclared entity.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
    public static final String DEFAULT_TEXT = EMPTY;
}
