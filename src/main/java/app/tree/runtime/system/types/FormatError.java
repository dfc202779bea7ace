/*
 * An unchecked parse failure; its default message matches the text DoubleChecks.parseDouble passes
 * explicitly.
 */
package app.tree.runtime.system.types;

/** Thrown when a string is not in the expected format. */
public class FormatError extends RuntimeException {

    public FormatError() {
        super("Input string was not in a correct format.");
    }

    public FormatError(String message) {
        super(message);
    }
}
