/*
 * A handle that blocks the caller until a future is done.
 */
package app.port.common.lib.runtime.system.listener;

/**
 * Wait handle of a future.
 */
public interface Listener {

    void await();
}
