/*
 * An immutable key and value pair.
 */
package app.lib.runtime.compat.dotnet.system.collections;

/**
 * A key and its value, as handed out by dictionary enumerators.
 */
public final class DictionaryEntry {

    private final Object key;
    private final Object value;

    public DictionaryEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The copy shares the same key and value objects; only the entry itself is new.
     */
    public DictionaryEntry copy() {
        return new DictionaryEntry(key, value);
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }
}
