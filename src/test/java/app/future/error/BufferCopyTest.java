/*
 * Tests BufferCopy.copyBytes, which copies count bytes from a BufferSource's array handle into a
 * destination array starting at an offset. A helper builds sources with a chosen handle and null
 * flag, so a null buffer can be faked without a null reference. The tests check range, null and
 * handle-type errors and the message that names the null side.
 */
package app.future.error;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.port.common.lib.runtime.support.handle.ArrayHandle;
import app.port.common.lib.runtime.support.handle.TypedArrayHandle;
import app.port.common.lib.runtime.system.ArgumentOutOfRangeError;
import app.port.common.lib.runtime.system.BufferSource;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import org.junit.jupiter.api.Test;

class BufferCopyTest
{
    /**
     * The isNull flag is reported apart from the handle, so a source can claim to be null while
     * still holding a handle.
     */
    private static BufferSource source(ArrayHandle handle, boolean isNull)
    {
        return new BufferSource()
        {
            @Override
            public ArrayHandle getHandle()
            {
                return handle;
            }

            @Override
            public boolean isNull()
            {
                return isNull;
            }
        };
    }

    @Test
    void copiesFromTheHandle()
    {
        byte[] dst = new byte[4];
        // The second TypedArrayHandle argument is the start position in its array: 0 copies all
        // four bytes.
        BufferCopy.copyBytes(source(new TypedArrayHandle(new byte[] {1, 2, 3, 4}, 0, 1), false), dst, 0, 4);
        assertArrayEquals(new byte[] {1, 2, 3, 4}, dst);

        byte[] part = new byte[3];
        // Starting at 2, two bytes (3, 4) go into the destination at offset 1, leaving part[0] as
        // 0.
        BufferCopy.copyBytes(source(new TypedArrayHandle(new byte[] {1, 2, 3, 4}, 2, 1), false), part, 1, 2);
        assertArrayEquals(new byte[] {0, 3, 4}, part);
    }

    @Test
    void rejectsBadArguments()
    {
        BufferSource src = source(new TypedArrayHandle(new byte[] {1, 2}, 0, 1), false);
        // A negative count, an offset plus count past the end (1 + 2 > 2) and a negative offset
        // are all out of range.
        assertThrows(ArgumentOutOfRangeError.class, () -> BufferCopy.copyBytes(src, new byte[2], 0, -1));
        assertThrows(ArgumentOutOfRangeError.class, () -> BufferCopy.copyBytes(src, new byte[2], 1, 2));
        assertThrows(ArgumentOutOfRangeError.class, () -> BufferCopy.copyBytes(src, new byte[2], -1, 1));
        assertThrows(ArgumentNullError.class, () -> BufferCopy.copyBytes(null, new byte[2], 0, 1));
        // A plain ArrayHandle, rather than a TypedArrayHandle, is rejected with ArgumentError.
        assertThrows(ArgumentError.class,
                () -> BufferCopy.copyBytes(source(new ArrayHandle(new byte[2], 0), false), new byte[2], 0, 1));
        // The null checks name the right side (mend M6).
        assertEquals("Source cannot be null", assertThrows(ArgumentNullError.class,
                () -> BufferCopy.copyBytes(source(new TypedArrayHandle(new byte[2], 0, 1), true), new byte[2], 0, 1)).getMessage());
        // A null destination is reported with its own message, distinct from the one for a source
        // whose isNull is true.
        assertEquals("Destination cannot be null",
                assertThrows(ArgumentNullError.class, () -> BufferCopy.copyBytes(src, null, 0, 1)).getMessage());
    }
}
