/*
 * An unchecked exception with only a message constructor, used for access outside a buffer's
 * bounds.
 */
package app.tree.runtime.system.types;

/**
 * Thrown when memory outside the bounds of a buffer would be read or written.
 */
public class XrefEntry extends RuntimeException {

    public XrefEntry(String message) {
        super(message);
    }
}
