/*
 * Base for queued work; ThreadPool always calls run with a null state.
 */
package app.tree.core.system.net.api.threads;

/**
 * A unit of work queued on the ThreadPool.
 */
public abstract class WorkItem {

    protected WorkItem() {
    }

    public abstract void run(Object state);
}
