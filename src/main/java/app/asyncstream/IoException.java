/*
 * Runtime I/O error whose no-argument form carries a fixed default message; the others pass a
 * message and cause.
 */
package app.asyncstream;

import app.runtime.core.corlib.cli.system.CliException;

public class IoException extends CliException {

    public IoException() {
        super("I/O error occurred.");
    }

    public IoException(String s) {
        super(s);
    }

    public IoException(String s, Throwable throwable) {
        super(s, throwable);
    }
}
