/*
 * This package's name for the runtime's Disposable; it adds no members.
 */
package app.lib.core.model.system.runtime.lang;

public interface Disposable extends app.tree.runtime.system.types.Disposable {
}
