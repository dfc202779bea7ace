/*
 * Runs each queued WorkItem on a cached pool that reuses idle threads and makes new ones as
 * needed; the threads are daemons, so they never keep the JVM alive.
 */
package app.tree.core.system.net.api.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared pool of daemon threads that runs queued work items.
 */
public final class ThreadPool {

    private static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "task-pool");
        t.setDaemon(true);
        return t;
    });

    private ThreadPool() {
    }

    public static void queue(WorkItem item) {
        // Items always get a null state argument.
        executor.execute(() -> item.run(null));
    }
}
