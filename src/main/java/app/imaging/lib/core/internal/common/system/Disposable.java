package app.imaging.lib.core.internal.common.system;

/**
 * An object that releases what it holds.
 */
public interface Disposable extends app.tree.runtime.system.types.Disposable {
}
