/*
 * An untyped key-to-value map with separate set and add, a membership test and a key collection.
 */
package app.lib.runtime.compat.dotnet.system.collections;

/**
 * Key to value mapping.
 */
public interface IDictionary {

    Object get(Object key);

    void set(Object key, Object value);

    void add(Object key, Object value);

    void remove(Object key);

    boolean contains(Object key);

    ICollection keys();
}
