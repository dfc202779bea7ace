/*
 * Can be walked as a Java Iterable and also through an IEnumerator.
 */
package app.lib.runtime.compat.dotnet.system.collections;

/**
 * Something that can be walked with an IEnumerator.
 */
public interface IEnumerable<T> extends Iterable<T> {

    IEnumerator getEnumerator();
}
