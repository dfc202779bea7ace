package app.imaging.engine.core.impl.base.Diagnostics;

/**
 * String helpers of the EMF code.
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
}
