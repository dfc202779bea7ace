/*
 * Thin HashMap wrapper whose remove and tryGet report whether the key was present.
 */
package app.collections.sorted;

import java.util.HashMap;

/** A hash map keyed by value, with a try-get that hands the value back in an out array. */
public class IntMap<K, V> {

    private final HashMap<K, V> map = new HashMap<>();

    public void put(K key, V value) {
        map.put(key, value);
    }

    public V get(K key) {
        return map.get(key);
    }

    public boolean containsKey(K key) {
        return map.containsKey(key);
    }

    public boolean remove(K key) {
        // Checked with containsKey, so a key mapped to null still counts as present and yields
        // true.
        if (!map.containsKey(key)) {
            return false;
        }
        map.remove(key);
        return true;
    }

    /** Puts the key's value in out[0] and returns true, or returns false when the key is absent. */
    public boolean tryGet(K key, V[] out) {
        // out needs at least one slot; it is left untouched when the key is absent.
        if (!map.containsKey(key)) {
            return false;
        }
        out[0] = map.get(key);
        return true;
    }
}
