/*
 * Starts an AsyncTask either on the shared ThreadPool through a TaskRunner or inline on the
 * caller's thread. Either way it returns a ValueFuture built around the task, which is cancelled
 * once execute returns or throws. finish waits on a handle before ending its context.
 */
package net.valroza.task;

import app.tree.core.system.net.api.TaskContext;
import app.tree.core.system.net.api.TaskHandle;
import app.future.state.ValueFuture;
import app.tree.core.system.net.api.threads.ThreadPool;

public class TaskLauncher {

    /**
     * Chooses between queuing the task on ThreadPool and running it on the caller's thread.
     */
    private static boolean runOnPool = true;

    public static ValueFuture start(AsyncTask task) {
        // Мы хотим вернуть ValueFuture, но обработать любое RuntimeException.
        // Это означает, что ValueFuture должно быть закрыто в finally
        ValueFuture driver = new ValueFuture(task);

        if (runOnPool) {
            // Returns at once; TaskRunner cancels driver after execute.
            ThreadPool.queue(new TaskRunner(task, driver));
        } else {
            try {
                task.execute();
            } catch (RuntimeException e) {
                task.getContext().reportError(e);
            } finally {
                driver.cancel();
            }
        }

        return driver;
    }

    public static void finish(TaskContext context, TaskHandle future) {
        // Blocks until completion, so the context ends only after the task is done.
        future.getCompletion().await();
        context.end();
    }
}
