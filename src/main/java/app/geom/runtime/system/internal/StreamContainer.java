/*
 * Ties each stream to one container held in ContainerCache. of looks the stream up and creates and
 * caches a container only on a miss, so repeated calls for one stream share one container and one
 * syncRoot. close sets the closed flag and drops the container from the cache; after that, of
 * creates a fresh container with a new lock for the same stream.
 */
package app.geom.runtime.system.internal;

import app.geom.io.Stream;

/**
 * Holds the stream an image is loaded from, with the lock its readers share. The containers in
 * use are kept in the ContainerCache under their stream.
 */
public final class StreamContainer {
    private final Stream stream;
    private final Object syncRoot = new Object();
    private boolean closed;

    private StreamContainer(Stream stream) {
        this.stream = stream;
    }

    /** The cached container of the stream, made and cached on first use. */
    public static StreamContainer of(Stream stream) {
        // One-element array serves as the out parameter of tryGet.
        StreamContainer[] found = {null};
        if (tryGet(stream, found)) return found[0];
        StreamContainer container = new StreamContainer(stream);
        ContainerCache.getInstance().put(stream, container);
        return container;
    }

    /** Puts the cached container of the key in out[0]; false when there is none. */
    public static boolean tryGet(Object key, StreamContainer[] out) {
        out[0] = ContainerCache.getInstance().get(key);
        return out[0] != null;
    }

    /** The lock of the stream's container, or the fallback when none is cached. */
    public static Object getSyncRoot(Object key, Object fallback) {
        StreamContainer container = ContainerCache.getInstance().get(key);
        // Callers always get an object to lock on, even for a key that has no cached container.
        return container != null ? container.syncRoot : fallback;
    }

    public Stream getStream() { return stream; }

    public boolean isClosed() { return closed; }

    /** Closes the container and drops it from the cache; the stream stays open. */
    public void close() {
        closed = true;
        ContainerCache.getInstance().remove(this);
    }
}
