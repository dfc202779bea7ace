/*
 * Pool work item that runs one AsyncTask, passes any RuntimeException to the task's context and
 * cancels the future on every path, mirroring the inline branch in TaskLauncher.
 */
package net.valroza.task;

import app.future.state.ValueFuture;
import app.tree.core.system.net.api.threads.WorkItem;

final class TaskRunner extends WorkItem {
    private AsyncTask task;
    private ValueFuture driver;

    TaskRunner(AsyncTask task, ValueFuture driver) {
        super();
        this.task = task;
        this.driver = driver;
    }

    @Override
    public final void run(Object value) {
        try {
            task.execute();
        } catch (RuntimeException e) {
            task.getContext().reportError(e);
        } finally {
            driver.cancel();
        }
    }
}
