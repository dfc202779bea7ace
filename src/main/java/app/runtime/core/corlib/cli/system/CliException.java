/*
 * An unchecked exception of the runtime layer, with an optional cause.
 */
package app.runtime.core.corlib.cli.system;

public class CliException extends RuntimeException {

    public CliException(String message) {
        super(message);
    }

    public CliException(String message, Throwable cause) {
        super(message, cause);
    }
}
