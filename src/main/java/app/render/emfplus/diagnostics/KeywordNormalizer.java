package app.render.emfplus.diagnostics;

/**
 * String helpers of the EMF+ code.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
}
