package app.runtime.core.corlib.cli.system.threading;

/**
 * The base of blocking wait handles.
 */
public abstract class WaitHandle {

    public abstract boolean waitOne();

    /**
     * Does nothing unless a subclass overrides it.
     */
    public void close() {
    }
}
