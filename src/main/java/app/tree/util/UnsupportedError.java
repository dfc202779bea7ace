/*
 * A NotSupportedError subclass that exposes only the no-argument constructor with the default
 * message.
 */
package app.tree.util;

public class UnsupportedError extends app.tree.runtime.system.types.NotSupportedError {

    public UnsupportedError() {
        super();
    }
}
