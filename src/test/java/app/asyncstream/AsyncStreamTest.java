/*
 * Tests AsyncStream and its ByteArrayStream implementation. It covers adapting java.io streams in
 * both directions and seeking and resizing an in-memory buffer. It also covers the
 * beginRead/endRead and beginWrite/endWrite pairs, which hand back an AsyncResult. Each end call
 * takes the handle from a matching begin call, and a handle may be ended only once. The error
 * cases cover null handles, writing through a read-only adapter, dispose during a pending read,
 * and an exception from readInto surfacing from endRead.
 */
package app.asyncstream;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.runtime.core.corlib.cli.system.AsyncResult;
import app.runtime.core.corlib.cli.system.NotSupportedError;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class AsyncStreamTest
{
    @Test
    void adaptsJavaStreams() throws Exception
    {
        // The byte 0xFF comes back as 255, so readByte returns the unsigned value rather than -1.
        // fromStream and streamOf both return null for a null argument.
        assertEquals(255, AsyncStream.fromStream(new ByteArrayInputStream(new byte[] {(byte) 0xFF})).readByte());
        assertNull(AsyncStream.fromStream(null));
        assertNull(AsyncStream.streamOf(null));

        ByteArrayStream s = new ByteArrayStream();
        OutputStream out = s.asOutputStream();
        out.write(7);
        out.write(new byte[] {8, 9}, 0, 2);
        // The three writes left the position at 3, and the input view reads from the stream's
        // position, so it is rewound to the start first.
        s.seek(0, 0);
        InputStream in = s.asInputStream();
        assertEquals(7, in.read());
        byte[] rest = new byte[4];
        // Only two bytes remain after the first read, so a request for four returns 2 and the next
        // single read reports end of stream with -1.
        assertEquals(2, in.read(rest, 0, 4));
        assertEquals(-1, in.read());
        assertArrayEquals(new byte[] {7, 8, 9}, s.toArray());
    }

    @Test
    void memoryStreamSeeksAndResizes()
    {
        // The constructor exposes three bytes starting at index 1, so the stream holds {1, 2, 3}.
        // seek(-1, 2) is relative to the end and lands at 3 - 1 = 2.
        ByteArrayStream s = new ByteArrayStream(new byte[] {0, 1, 2, 3, 4}, 1, 3);
        assertEquals(3, s.getLength());
        assertEquals(2, s.seek(-1, 2));
        // Writing two bytes at position 2 overwrites the 3 and extends the length to 4, giving {1,
        // 2, 9, 9}.
        s.write(new byte[] {9, 9}, 0, 2);
        assertArrayEquals(new byte[] {1, 2, 9, 9}, s.toByteArray());
        // Growing to 6 pads with zeros. Shrinking to 1 also pulls the position, which lay past the
        // new end, back to 1.
        s.setLength(6);
        assertArrayEquals(new byte[] {1, 2, 9, 9, 0, 0}, s.toArray());
        s.setLength(1);
        assertEquals(1, s.getPosition());
        s.finish();
        assertArrayEquals(new byte[] {1}, s.toArray());
    }

    @Test
    void beginAndEndReadAndWrite() throws Exception
    {
        ByteArrayStream s = new ByteArrayStream(new byte[] {1, 2, 3});
        byte[] b = new byte[3];
        CompletableFuture<Object> called = new CompletableFuture<>();
        // The callback receives the AsyncResult and completes the future with its value, which is
        // the state object passed to beginRead, so the future later yields "state".
        AsyncResult ar = s.beginRead(b, 0, 3, r -> called.complete(r.getValue()), "state");
        assertEquals(3, s.endRead(ar));
        assertArrayEquals(new byte[] {1, 2, 3}, b);
        assertEquals("state", called.get(5, TimeUnit.SECONDS));
        // Ending the same handle a second time throws ArgumentError; endWrite below behaves the
        // same way.
        assertThrows(ArgumentError.class, () -> s.endRead(ar));

        // A null callback and null state are accepted. The write lands at position 3, where the
        // read stopped, so it appends 4 and 5.
        AsyncResult w = s.beginWrite(new byte[] {4, 5}, 0, 2, null, null);
        s.endWrite(w);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5}, s.toArray());
        assertThrows(ArgumentError.class, () -> s.endWrite(w));
    }

    @Test
    void asyncErrorPaths()
    {
        ByteArrayStream s = new ByteArrayStream(new byte[] {1});
        // Both end methods reject a null handle with ArgumentNullError before doing anything else.
        assertThrows(ArgumentNullError.class, () -> s.endRead(null));
        assertThrows(ArgumentNullError.class, () -> s.endWrite(null));
        AsyncStream readOnly = AsyncStream.fromStream(new ByteArrayInputStream(new byte[0]));
        // A stream adapted from an InputStream cannot write, so beginWrite fails at once with
        // NotSupportedError rather than through endWrite.
        assertThrows(NotSupportedError.class, () -> readOnly.beginWrite(new byte[1], 0, 1, null, null));

        // A dispose while a read is pending leaves the handle to the pending read (mend M2).
        AsyncResult ar = s.beginRead(new byte[1], 0, 1, null, null);
        // dispose runs while the read begun on the line above has not been ended, yet endRead
        // still reports the one byte read.
        s.dispose();
        assertEquals(1, s.endRead(ar));
    }

    @Test
    void asyncReadReportsTheStreamError()
    {
        // The anonymous subclass overrides readInto to throw. This shows that beginRead goes
        // through readInto, and that endRead rethrows that same exception with its message.
        AsyncStream failing = new ByteArrayStream(new byte[1])
        {
            @Override
            public int readInto(byte[] data, int offset, int count)
            {
                throw new IllegalStateException("broken");
            }
        };
        AsyncResult ar = failing.beginRead(new byte[1], 0, 1, null, null);
        assertEquals("broken", assertThrows(IllegalStateException.class, () -> failing.endRead(ar)).getMessage());
    }
}
