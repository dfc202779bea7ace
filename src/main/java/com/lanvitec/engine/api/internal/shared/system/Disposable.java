package com.lanvitec.engine.api.internal.shared.system;

/**
 * Something that holds resources until disposed.
 */
public interface Disposable extends app.tree.runtime.system.types.Disposable
{
}
