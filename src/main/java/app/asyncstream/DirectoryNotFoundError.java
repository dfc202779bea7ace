/*
 * Signals that a path's parent directory does not exist; FileStream raises it before opening a
 * file.
 */
package app.asyncstream;

public class DirectoryNotFoundError extends IoException {

    public DirectoryNotFoundError(String message) {
        super(message);
    }
}
