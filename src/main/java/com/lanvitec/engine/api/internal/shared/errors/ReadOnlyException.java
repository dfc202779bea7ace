/*
 * Carries one fixed message and takes no arguments; as an InvalidOperationError it is caught by
 * handlers of that type.
 */
package com.lanvitec.engine.api.internal.shared.errors;

import app.tree.runtime.system.types.InvalidOperationError;

/**
 * A property the image does not have a value of.
 */
public class ReadOnlyException extends InvalidOperationError
{
    public ReadOnlyException() { super("The property is not available on this image."); }
}
