package app.stream.tokens;

/**
 * Types the next token of a reader without consuming it.
 */
public interface Scanner {
    /** Type code of the next token (as ElementRule.getType), or 0 when none matches. */
    int nextTokenType();
}
