/*
 * The error raised for an EMF+ record that cannot be converted.
 */
package app.render.emfplus.errors;

import app.tree.runtime.system.types.ArgumentError;

/**
 * A record the EMF+ code cannot convert.
 */
public class ArgumentException extends ArgumentError
{
    /**
     * Always uses the same message and passes on the offending parameter's name.
     */
    public ArgumentException(String paramName) { super("Value does not fall within the expected range.", paramName); }
}
