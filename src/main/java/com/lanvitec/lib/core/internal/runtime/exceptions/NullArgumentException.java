package com.lanvitec.lib.core.internal.runtime.exceptions;

import app.tree.runtime.system.types.ArgumentNullError;

/**
 * A null argument the SVG code rejects.
 */
public class NullArgumentException extends ArgumentNullError
{
    public NullArgumentException(String paramName) { super("Value cannot be null.", paramName); }
}
