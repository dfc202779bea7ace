package com.lanvitec.lib.core.internal.runtime.exceptions;

import app.tree.runtime.system.types.ArgumentError;

/**
 * A value (an option, a size) the SVG code cannot work with.
 */
public class InvalidValueException extends ArgumentError
{
    public InvalidValueException(String message) { super(message); }
}
