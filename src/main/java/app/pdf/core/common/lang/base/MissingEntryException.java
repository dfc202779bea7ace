/*
 * A corrupted-object error carrying only a message, under this package's name.
 */
package app.pdf.core.common.lang.base;

/**
 * Thrown by the page tree code.
 */
public class MissingEntryException extends app.tree.runtime.system.types.CorruptedObjectException {
    public MissingEntryException(String message) {
        super(message);
    }
}
