/*
 * Starts an async task through the launcher and waits on it with finish. It checks that the task
 * body runs and that its handle completes with the value given to the constructor. It also checks
 * that the context receives any thrown error, followed by end.
 */
package net.valroza.task;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.tree.core.system.net.api.TaskContext;
import app.tree.core.system.net.api.TaskHandle;
import app.future.state.ValueFuture;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class TaskLauncherTest
{
    /**
     * Records context callbacks; the methods are synchronized because the task may call them from
     * a pool thread.
     */
    static final class Context implements TaskContext
    {
        final List<Object> events = new ArrayList<>();

        @Override
        public synchronized void reportError(RuntimeException e)
        {
            events.add(e);
        }

        @Override
        public synchronized void end()
        {
            events.add("end");
        }
    }

    static final class Task extends AsyncTask<Void>
    {
        final RuntimeException error;
        /**
         * volatile so that the test thread sees the write made on the pool thread.
         */
        volatile boolean ran;

        Task(TaskContext ctx, RuntimeException error)
        {
            // "value" is the result the handle reports later.
            super(ctx, null, "value");
            this.error = error;
        }

        @Override
        protected void execute()
        {
            ran = true;
            if (error != null)
                throw error;
        }
    }

    @Test
    void runsOnThePoolAndFinishes()
    {
        Context ctx = new Context();
        Task task = new Task(ctx, null);
        TaskHandle handle = TaskLauncher.start(task);
        // The assertions below rely on finish returning only after the task has run and end has
        // been reported.
        TaskLauncher.finish(ctx, handle);
        assertTrue(task.ran);
        assertTrue(((ValueFuture) handle).isCompleted());
        assertEquals("value", ((ValueFuture) handle).getValue());
        assertEquals(List.of("end"), ctx.events);
    }

    @Test
    void errorOfTheTaskGoesToTheContext()
    {
        Context ctx = new Context();
        IllegalStateException boom = new IllegalStateException();
        TaskLauncher.finish(ctx, TaskLauncher.start(new Task(ctx, boom)));
        // The exact exception thrown in execute is reported first, then end.
        assertSame(boom, ctx.events.get(0));
        assertEquals("end", ctx.events.get(1));
    }
}
