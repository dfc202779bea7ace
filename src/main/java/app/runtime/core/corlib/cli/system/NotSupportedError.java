/*
 * The runtime layer's name for the shared NotSupportedError.
 */
package app.runtime.core.corlib.cli.system;

public class NotSupportedError extends app.tree.runtime.system.types.NotSupportedError {

    public NotSupportedError(String message) {
        super(message);
    }
}
