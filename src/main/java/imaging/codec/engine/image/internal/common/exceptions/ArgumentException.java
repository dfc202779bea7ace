/*
 * Reports a rejected argument; the constructor takes the parameter name first and hands it to
 * ArgumentError second.
 */
package imaging.codec.engine.image.internal.common.exceptions;

import app.tree.runtime.system.types.ArgumentError;

/**
 * An argument value the directory rejects.
 */
public class ArgumentException extends ArgumentError
{
    public ArgumentException(String paramName, String message) { super(message, paramName); }
}
