/*
 * Sets no message of its own, only what NotSupportedError's no-argument constructor gives.
 */
package com.lanvitec.engine.api.internal.shared.errors;

import app.tree.runtime.system.types.NotSupportedError;

/**
 * An operation the image does not offer.
 */
public class UnsupportedFeatureException extends NotSupportedError
{
    public UnsupportedFeatureException() { super(); }
}
