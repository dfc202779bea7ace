package app.tree.base;

/**
 * Copyable value struct base of this package's users; the logic lives in the shared base.
 */
public abstract class GenericPair<T> extends app.tree.runtime.system.core.GenericPair<T> {
}
