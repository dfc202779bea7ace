package imaging.codec.engine.image.internal.common.Diagnostics;

/**
 * The string helpers of the directory code (format with {0} slots).
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer
{
}
