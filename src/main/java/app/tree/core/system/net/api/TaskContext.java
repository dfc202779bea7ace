/*
 * Two callbacks for a running task: one takes its failure as a RuntimeException, the other marks
 * its end.
 */
package app.tree.core.system.net.api;

/**
 * Context a task runs in: receives the task's error and is ended once the task is finished.
 */
public interface TaskContext {

    void reportError(RuntimeException e);

    void end();
}
