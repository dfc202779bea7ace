/*
 * A single dispose() method; it has no return value or checked exception to signal failure.
 */
package app.tree.runtime.system.types;

/**
 * Something holding resources that are released by dispose().
 */
public interface Disposable {

    void dispose();
}
