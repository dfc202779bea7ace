/*
 * Argument error for values the EMF code rejects, such as non-EMF data or a bad record size.
 */
package app.imaging.engine.core.impl.base.exceptions;

import app.tree.runtime.system.types.ArgumentError;

/**
 * A value (data, options) the EMF code cannot work with.
 */
public class InvalidValueException extends ArgumentError
{
    public InvalidValueException(String message) { super(message); }
}
