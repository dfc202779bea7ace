/*
 * Process-wide registry of stream containers; every method synchronizes on the single instance, so
 * lookups, insertions and removals from different threads never interleave.
 */
package app.geom.runtime.system.internal;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The stream containers in use, keyed by the object (stream or buffer) they serve.
 */
public final class ContainerCache {
    private static final ContainerCache instance = new ContainerCache();
    /**
     * Identity keys: two distinct streams that are equal by equals still get separate containers.
     */
    private final Map<Object, StreamContainer> containers = new IdentityHashMap<Object, StreamContainer>();

    private ContainerCache() {
    }

    public static ContainerCache getInstance() { return instance; }

    public synchronized StreamContainer get(Object key) { return key == null ? null : containers.get(key); }

    public synchronized void put(Object key, StreamContainer container) { containers.put(key, container); }

    /** Drops every key of the container. */
    public synchronized void remove(StreamContainer container) {
        // Matches by reference over all values, so a container stored under several keys loses
        // every one of them.
        containers.values().removeIf(c -> c == container);
    }
}
