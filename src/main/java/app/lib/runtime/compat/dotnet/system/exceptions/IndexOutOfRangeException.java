/*
 * A message-only index error that can be caught as Java's IndexOutOfBoundsException.
 */
package app.lib.runtime.compat.dotnet.system.exceptions;

public class IndexOutOfRangeException extends IndexOutOfBoundsException {

    public IndexOutOfRangeException(String message) {
        super(message);
    }
}
