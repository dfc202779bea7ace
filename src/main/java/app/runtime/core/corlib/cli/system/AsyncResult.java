/*
 * The state of an asynchronous operation, seen through the TaskHandle interface.
 */
package app.runtime.core.corlib.cli.system;

import app.port.common.lib.runtime.system.listener.Listener;
import app.tree.core.system.net.api.TaskHandle;

/**
 * State of an asynchronous operation: the caller's state value, a wait handle and a completed flag.
 */
public interface AsyncResult extends TaskHandle {

    Object getValue();

    Listener getListener();

    boolean isCompleted();

    /**
     * Gives TaskHandle users the same listener as getListener, so both kinds of caller wait on one
     * handle.
     */
    @Override
    default Listener getCompletion() {
        return getListener();
    }
}
