/*
 * Single-method supplier whose get returns a plain Object regardless of the type parameter.
 */
package app.copy;

public interface ValueProvider<T> {
    Object get();
}
