/*
 * Task that, when run, reads into the caller's buffer through a ReadSink and hands the count to
 * the sink's setResult; the constructor only records the arguments and passes context, callback
 * and state to AsyncTask.
 */
package app.asyncstream;

import app.runtime.core.corlib.cli.system.AsyncCallback;
import app.tree.core.system.net.api.TaskContext;
import net.valroza.task.AsyncTask;

/**
 * The read of beginRead, run on the pool; the byte count is kept as the sink's result.
 */
final class ReadOperation extends AsyncTask<Integer> {

    private final AsyncStream.ReadSink sink;
    /**
     * The caller's array itself is kept, so the bytes land in that buffer, which must not be
     * reused until the task has run.
     */
    private final byte[] data;
    private final int offset;
    private final int length;

    ReadOperation(AsyncStream.ReadSink sink, TaskContext context, AsyncCallback callback, Object state,
                  byte[] data, int offset, int length) {
        super(context, callback, state);
        this.sink = sink;
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    protected void execute() {
        sink.setResult(sink.read(data, offset, length));
    }
}
