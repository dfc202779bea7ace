/*
 * Unsupported-operation error whose message always states that the collection is read-only.
 */
package app.tree.core.data.model.base.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

public class ReadOnlyException extends NotSupportedError {

    public ReadOnlyException() {
        super("Collection is read-only.");
    }
}
