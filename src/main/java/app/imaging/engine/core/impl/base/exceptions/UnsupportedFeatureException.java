/*
 * Carries no message, only its type, to mark an unsupported EMF operation.
 */
package app.imaging.engine.core.impl.base.exceptions;

import app.tree.runtime.system.types.NotSupportedError;

/**
 * An operation the EMF image does not offer.
 */
public class UnsupportedFeatureException extends NotSupportedError
{
    public UnsupportedFeatureException() { super(); }
}
