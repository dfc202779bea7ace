/*
 * Format error subtype with an empty constructor and one whose message is passed unchanged to
 * FormatError.
 */
package app.imaging.lib.core.errors;

import app.tree.runtime.system.types.FormatError;

public class IcnsException extends FormatError {
    public IcnsException() {
        super();
    }

    public IcnsException(String message) {
        super(message);
    }
}
