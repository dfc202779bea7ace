/*
 * Lets a completed future hand itself back to its owner through removeFuture.
 */
package app.port.common.lib.runtime.system;

/**
 * Told by a future when it completes.
 */
public interface FutureOwner {

    void removeFuture(FutureState future);
}
