/*
 * Task that, when run, writes a slice of the caller's array through a WriteSink; the constructor
 * records the slice and passes context, callback and state to AsyncTask.
 */
package app.asyncstream;

import app.runtime.core.corlib.cli.system.AsyncCallback;
import app.tree.core.system.net.api.TaskContext;
import net.valroza.task.AsyncTask;

/**
 * The write of beginWrite, run on the pool.
 */
final class WriteOperation extends AsyncTask<Void> {

    private final AsyncStream.WriteSink sink;
    private final byte[] data;
    private final int offset;
    private final int length;

    WriteOperation(AsyncStream.WriteSink sink, TaskContext context, AsyncCallback callback, Object state,
                   byte[] data, int offset, int length) {
        super(context, callback, state);
        this.sink = sink;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    protected void execute() {
        // The slice is read when the task runs, not when it is built, so changes made to the array
        // in between are written.
        sink.write(data, offset, length);
    }
}
