/*
 * Unchecked error for a missing dictionary key, with a fixed message.
 */
package app.collections.sorted;

public class KeyNotFoundError extends RuntimeException {

    public KeyNotFoundError() {
        super("The given key was not present in the dictionary.");
    }
}
