/*
 * HashMap with try-get and set helpers; both go through the map's own containsKey, get and put.
 */
package app.tree.lib.collections;

import java.util.HashMap;

/**
 * Hash map with the try-get form of lookup.
 */
public class Dictionary<K, V> extends HashMap<K, V> {
    /** Puts the value of the key in out[0] and returns true, or returns false when the key is absent. */
    public boolean tryGetValue(K key, V[] out) {
        // A key stored with a null value counts as present: the result is true with out[0] set to
        // null.
        if (!containsKey(key)) return false;
        out[0] = get(key);
        return true;
    }

    public void set(K key, V value) { put(key, value); }
}
