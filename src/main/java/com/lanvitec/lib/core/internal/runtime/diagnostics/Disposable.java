package com.lanvitec.lib.core.internal.runtime.diagnostics;

/**
 * Something that holds resources until disposed.
 */
public interface Disposable extends app.tree.runtime.system.types.Disposable
{
}
