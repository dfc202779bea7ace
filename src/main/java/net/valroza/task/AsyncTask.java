/*
 * Base class for work started through TaskLauncher. It holds a context, options and an untyped
 * value, all fixed at construction, and leaves execute to subclasses; any RuntimeException from
 * execute is passed to the context.
 */
package net.valroza.task;

import app.tree.core.system.net.api.TaskContext;
import app.tree.core.system.net.api.TaskOptions;

public abstract class AsyncTask<T> {
    private final TaskContext context;
    private final TaskOptions options;
    private final Object value;

    protected AsyncTask(TaskContext context, TaskOptions options, Object value) {
        this.context = context;
        this.options = options;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }

    public TaskOptions getOptions() {
        return options;
    }

    public TaskContext getContext() {
        return context;
    }

    protected abstract void execute();
}
