package com.lanvitec.lib.internal.system.runtime.types;

/**
 * An object that releases what it holds.
 */
public interface Disposable extends app.tree.runtime.system.types.Disposable {
}
