/*
 * Reports use of a closed object, with the given name quoted in the message: "Stream" gives "...
 * Object name: 'Stream'."
 */
package app.pdf.document.internal.system.core;

import app.tree.runtime.system.types.InvalidOperationError;

/** Thrown when an object is used after it was closed. */
public class DisposedError extends InvalidOperationError {

    public DisposedError(String objectName) {
        super("Cannot access a disposed object. Object name: '" + objectName + "'.");
    }
}
