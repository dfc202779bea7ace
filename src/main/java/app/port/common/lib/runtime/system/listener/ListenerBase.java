/*
 * The base listener type, whose notifyCancelled signals that a future has finished.
 */
package app.port.common.lib.runtime.system.listener;

/**
 * Base of future listeners; notifyCancelled is called once the future is done.
 */
public abstract class ListenerBase {

    public abstract void notifyCancelled();
}
