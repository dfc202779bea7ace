/*
 * HashMap wrapper that takes one private lock for each single operation, so concurrent calls see
 * whole puts and removes.
 */
package app.collection.stack;

import java.util.HashMap;
import java.util.Map;

/**
 * Hash map whose operations run under one lock, the object getLock gives.
 */
public class SynchronizedMap {
    private final Map<Object, Object> map = new HashMap<>();
    private final Object lock = new Object();

    public Object get(Object key) {
        synchronized (lock) {
            return map.get(key);
        }
    }

    public boolean containsKey(Object key) {
        synchronized (lock) {
            return map.containsKey(key);
        }
    }

    public void put(Object key, Object value) {
        synchronized (lock) {
            map.put(key, value);
        }
    }

    /**
     * Alias of put.
     */
    public void set(Object key, Object value) {
        put(key, value);
    }

    public void remove(Object key) {
        synchronized (lock) {
            map.remove(key);
        }
    }

    public int size() {
        synchronized (lock) {
            return map.size();
        }
    }

    public void clear() {
        synchronized (lock) {
            map.clear();
        }
    }

    /**
     * A check followed by a put is two separately locked steps; callers that need them together
     * synchronize on this object around both.
     */
    public Object getLock() {
        return lock;
    }
}
