package Diagnostics;

/**
 * An object that releases what it holds.
 */
public interface Disposable extends app.tree.runtime.system.types.Disposable {
}
