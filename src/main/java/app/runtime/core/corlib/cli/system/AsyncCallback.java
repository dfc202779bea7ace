/*
 * A completion callback that can also be handed to code expecting TaskOptions.
 */
package app.runtime.core.corlib.cli.system;

import app.port.common.lib.runtime.system.FutureState;
import app.tree.core.system.net.api.TaskOptions;

/**
 * Completion callback of an asynchronous operation; the task runner calls it once the operation
 * has finished.
 */
public interface AsyncCallback extends TaskOptions {

    void invoke(AsyncResult result);

    /**
     * Passes the FutureState straight through as the AsyncResult, so the callback sees the same
     * object the task finished with.
     */
    @Override
    default void removeFuture(FutureState future) {
        invoke(future);
    }
}
