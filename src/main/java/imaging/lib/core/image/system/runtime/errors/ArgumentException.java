/*
 * Raises an ArgumentError that carries only a message, with no parameter name attached.
 */
package imaging.lib.core.image.system.runtime.errors;

import app.tree.runtime.system.types.ArgumentError;

/**
 * An encoder option value out of its range.
 */
public class ArgumentException extends ArgumentError
{
    public ArgumentException(String message) { super(message); }
}
