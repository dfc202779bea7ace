/*
 * Typed view of a key/value cell that casts the stored objects to K and V on read and compares
 * pairs by content.
 */
package app.collections.sorted;

import app.collection.stack.KeyValueCell;
import java.util.Objects;

/**
 * A key and its value: the key/value cell typed for the sorted collections.
 */
public final class KeyValuePair<K, V> extends KeyValueCell {

    public KeyValuePair() {
    }

    public KeyValuePair(Object key, Object value) {
        super(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K getKey() {
        return (K) super.getKey();
    }

    @Override
    @SuppressWarnings("unchecked")
    public V getValue() {
        return (V) super.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Only another KeyValuePair can be equal; a plain KeyValueCell with the same contents is
        // not.
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair<?, ?> p = (KeyValuePair<?, ?>) other;
        return Objects.equals(getKey(), p.getKey()) && Objects.equals(getValue(), p.getValue());
    }

    @Override
    public int hashCode() {
        // Key hash times 31 plus value hash, so equal pairs hash alike; copyTo into a pair changes
        // its hash.
        return Objects.hashCode(getKey()) * 31 + Objects.hashCode(getValue());
    }
}
