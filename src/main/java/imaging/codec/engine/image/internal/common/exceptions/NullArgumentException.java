/*
 * Reports a null argument by its name, always with the fixed message "Value cannot be null."
 * passed to ArgumentNullError.
 */
package imaging.codec.engine.image.internal.common.exceptions;

import app.tree.runtime.system.types.ArgumentNullError;

/**
 * A null argument the directory rejects.
 */
public class NullArgumentException extends ArgumentNullError
{
    public NullArgumentException(String paramName) { super("Value cannot be null.", paramName); }
}
