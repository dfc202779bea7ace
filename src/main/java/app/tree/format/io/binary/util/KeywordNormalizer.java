package app.tree.format.io.binary.util;

/**
 * The text helpers of the binary field codecs (join).
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
}
