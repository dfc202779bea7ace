/*
 * Keeps the result or error of an asynchronous operation until end is called.
 */
package app.runtime.core.corlib.cli.system;

import app.tree.core.system.net.api.TaskContext;

/**
 * Holds the result or the error of an asynchronous operation; end() rethrows the error.
 */
public abstract class AsyncDelegate implements TaskContext {

    /**
     * Volatile so that values written by the worker thread are visible to the thread that later
     * calls getResult or end.
     */
    private volatile Object result;
    private volatile RuntimeException error;

    protected AsyncDelegate() {
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    @Override
    public void reportError(RuntimeException e) {
        error = e;
    }

    /**
     * Returns normally when no error was reported. Otherwise it throws the stored exception
     * itself. The error is not cleared, so every later call throws it again.
     */
    @Override
    public void end() {
        if (error != null) {
            throw error;
        }
    }
}
