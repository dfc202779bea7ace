/*
 * Carries only a message up to FormatError, so callers can catch a directory's rule breaks as a
 * format error.
 */
package imaging.codec.engine.image.errors;

import app.tree.runtime.system.types.FormatError;

/**
 * A directory whose values break the TIFF rules.
 */
public class FormatException extends FormatError
{
    public FormatException(String message) { super(message); }
}
