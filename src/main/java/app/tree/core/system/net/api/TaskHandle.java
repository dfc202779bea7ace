/*
 * Exposes only the completion listener of a launched task.
 */
package app.tree.core.system.net.api;

import app.port.common.lib.runtime.system.listener.Listener;

/**
 * Handle of a launched task; getCompletion().await() blocks until the task has finished.
 */
public interface TaskHandle {

    Listener getCompletion();
}
