package app.util;

/**
 * The keyword normaliser of the CSS keyword parsers (lower-case, Locale.ROOT).
 */
public class KeywordNormalizer extends app.diagnostics.KeywordNormalizer {
}
