package app.collections.sorted;

import java.util.Objects;

/**
 * A key and its value.
 */
public final class KeyValuePair<K, V> {

    private Object key;
    private Object value;

    public KeyValuePair() {
    }

    public KeyValuePair(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public K getKey() {
        return (K) key;
    }

    @SuppressWarnings("unchecked")
    public V getValue() {
        return (V) value;
    }

    public void copyTo(KeyValuePair<K, V> target) {
        target.key = key;
        target.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair<?, ?> p = (KeyValuePair<?, ?>) other;
        return Objects.equals(key, p.key) && Objects.equals(value, p.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(key) * 31 + Objects.hashCode(value);
    }
}
