/*
 * Abstract byte stream that adds begin/end asynchronous reads and writes on top of the synchronous
 * readInto and write methods that subclasses supply. Each beginRead or beginWrite raises a shared
 * pending counter, waits on a lazily created signal event, records its sink adapter and hands an
 * operation to TaskLauncher. The matching endRead or endWrite finishes that operation, clears the
 * sink, sets the event and lowers the counter. The counter starts at 1 for the stream itself, so
 * the event is closed only once closeStream and every end call have run.
 */
package app.asyncstream;

import app.runtime.core.corlib.cli.conversion.Casts;
import app.runtime.core.corlib.cli.impl.streams.adapters.StreamInputAdapter;
import app.runtime.core.corlib.cli.impl.streams.adapters.StreamOutputAdapter;
import net.valroza.task.TaskLauncher;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.runtime.core.corlib.cli.system.AsyncCallback;
import app.runtime.core.corlib.cli.system.AsyncDelegate;
import app.runtime.core.corlib.cli.system.AsyncResult;
import app.tree.runtime.system.types.Disposable;
import app.runtime.core.corlib.cli.system.GcHelper;
import app.runtime.core.corlib.cli.system.NotSupportedError;
import app.runtime.core.corlib.cli.system.threading.SignalEvent;
import app.runtime.core.corlib.cli.system.threading.WaitHandle;
import app.runtime.core.interop.StringUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncStream implements Disposable {

    protected AsyncStream() {
        // One count belongs to the stream itself and one to each async operation still open; the
        // handle is released only when the count falls to zero.
        pendingCount = new AtomicInteger(1);
    }

    // Closes the wait handle once no asynchronous operation is pending.
    private void releaseWaitHandle(int pending) {
        WaitHandle handle = waitHandle;
        // pending is the value after a decrement: one beginRead, then endRead, then closeStream
        // moves the count 1 to 2 to 1 to 0, and only that last step closes the handle.
        if (handle != null && pending == 0) {
            handle.close();
            waitHandle = null;
        }
    }

    public static InputStream streamOf(AsyncStream stream) {
        // A null argument gives null instead of an error.
        if (stream == null) {
            return null;
        } else {
            return stream.asInputStream();
        }
    }

    public static AsyncStream fromStream(InputStream inputstream) {
        if (inputstream == null) {
            return null;
        } else {
            return StringUtil.wrapInputStream(inputstream);
        }
    }

    public abstract boolean canRead();

    public abstract boolean canSeek();

    public abstract boolean canWrite();

    public void closeStream() {
        releaseRef(true);
        GcHelper.suppressFinalize(this);
    }

    public AsyncResult beginWrite(byte data[], int offset, int length, AsyncCallback callback, Object state) {
        if (!canWrite()) {
            throw new NotSupportedError("Stream does not support writing.");
        }
        // The operation is counted before the wait, so a close that happens during the wait leaves
        // the count above zero and the handle open.
        pendingCount.incrementAndGet();
        WriteSinkAdapter sinkadapter = new WriteSinkAdapter(this);
        // Double-checked creation under the stream's lock, so concurrent first calls create only
        // one event.
        if (waitHandle == null) {
            synchronized (this) {
                if (waitHandle == null) {
                    waitHandle = new SignalEvent(true);
                }
            }
        }
        // This wait pairs with the set() in endRead and endWrite, and the sink field is assigned
        // only after it returns.
        waitHandle.waitOne();
        // endWrite finds the operation to finish through this field; a second beginWrite before
        // endWrite would replace it.
        writeSink = sinkadapter;
        return TaskLauncher.start(new WriteOperation(sinkadapter, sinkadapter, callback, state, data, offset, length));
    }

    public AsyncResult beginRead(byte data[], int offset, int length, AsyncCallback callback, Object state) {
        if (!canRead()) {
            throw new NotSupportedError("Stream does not support reading.");
        }
        pendingCount.incrementAndGet();
        ReadSinkAdapter readAdapter = new ReadSinkAdapter(this);
        if (waitHandle == null) {
            synchronized (this) {
                if (waitHandle == null) {
                    waitHandle = new SignalEvent(true);
                }
            }
        }
        waitHandle.waitOne();
        readSink = readAdapter;
        return TaskLauncher.start(new ReadOperation(readAdapter, readAdapter, callback, state, data, offset, length));
    }

    public OutputStream asOutputStream() {
        return new StreamOutputAdapter(this);
    }

    public abstract int readInto(byte data[], int i, int j);

    /**
     * A byte of 0xF0 comes back as 240 through the mask, and a count other than 1, such as 0,
     * gives -1.
     */
    public int readByte() {
        byte temp[] = new byte[1];
        int count = readInto(temp, 0, 1);
        if (count == 1) {
            return temp[0] & 0xff;
        } else {
            return -1;
        }
    }

    public int endRead(AsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullError("asyncResult");
        }
        // The sink comes from this field, not from asyncResult, which is only passed on to
        // TaskLauncher.finish; the result object is cast to Integer for the byte count.
        ReadSink readsink = readSink;
        if (readsink == null) {
            throw new ArgumentError("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndRead was called multiple times with the same IAsyncResult.");
        }
        try {
            TaskLauncher.finish(readsink, asyncResult);
            return Casts.cast(readsink.getResult(), Integer.TYPE).intValue();
        } finally {
            readSink = null;
            waitHandle.set();
            releaseWaitHandle(pendingCount.decrementAndGet());
        }
    }

    public abstract void flushBuffers();

    public abstract void write(byte abyte0[], int i, int j);

    public void writeByte(byte vaule) {
        write(new byte[]{
            vaule
        }, 0, 1);
    }

    public void endWrite(AsyncResult asyncResult) {
        if (asyncResult == null) {
            throw new ArgumentNullError("asyncResult");
        }
        WriteSink writesink = writeSink;
        if (writesink == null) {
            throw new ArgumentError("Either the IAsyncResult object did not come from the corresponding async method on this type, or EndWrite was called multiple times with the same IAsyncResult.");
        }
        try {
            TaskLauncher.finish(writesink, asyncResult);
        } finally {
            writeSink = null;
            waitHandle.set();
            releaseWaitHandle(pendingCount.decrementAndGet());
        }
    }

    public abstract long seek(long l, int i);

    public abstract long getLength();

    public abstract long getPosition();

    public abstract void setPosition(long l);

    public abstract void setLength(long l);

    @Override
    public void dispose() {
        closeStream();
    }

    protected void releaseRef(boolean disposing) {
        // The count drops only when disposing and a handle exists; a stream that never began an
        // async call keeps its count at 1 and has no handle to close.
        if (disposing && waitHandle != null) {
            int pending = pendingCount.decrementAndGet();
            releaseWaitHandle(pending);
        }
    }

    public InputStream asInputStream() {
        return new StreamInputAdapter(this);
    }

    /**
     * The byte constructor ignores its argument; it is the constructor that subclasses such as
     * WriteSinkAdapter call through an outer instance.
     */
    abstract class WriteSink extends AsyncDelegate {

        private WriteSink() {
        }

        WriteSink(byte marker) {
            this();
        }

        public abstract void write(byte abyte0[], int i, int j);

    }

    abstract class ReadSink extends AsyncDelegate {

        private ReadSink() {
        }

        ReadSink(byte marker) {
            this();
        }

        public abstract int read(byte abyte0[], int i, int j);

    }

    public static AsyncStream defaultStream = new DefaultStream();
    /**
     * Created by the first begin call and set back to null once releaseWaitHandle closes it.
     */
    private SignalEvent waitHandle;
    /**
     * Holds the pending write's sink from beginWrite until endWrite clears it.
     */
    private AsyncStream.WriteSink writeSink;
    /**
     * Holds the pending read's sink from beginRead until endRead clears it.
     */
    private AsyncStream.ReadSink readSink;
    private AtomicInteger pendingCount;

}
