/*
 * Copies a byte range from one primitive array into another, treating each array as its elements'
 * little-endian bytes. copy turns the source into bytes, and turns the target into bytes too
 * unless it is already a byte[]. It then copies the range and writes the changed bytes back into
 * the target. So an int[] of 3 elements is 12 bytes, and copying 4 bytes to offset 8 replaces
 * element 2.
 */
package app.port.common.lib.runtime.system;

import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.Visitor;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Byte-wise copies between arrays of any primitive type; each array is seen as its elements'
 * little-endian bytes.
 */
public final class MemoryOps {

    private MemoryOps() {
    }

    /**
     * Offsets and count are in bytes. A range outside either array, or an array that is not of a
     * primitive type, throws ArgumentError.
     */
    public static void copy(Visitor src, int srcOffset, Visitor dst, int dstOffset, int byteCount) {
        byte[] from = toBytes(src.getArray());
        Object target = dst.getArray();
        // A byte[] target is written in place; any other target goes through a byte copy that
        // fromBytes writes back.
        byte[] to = target instanceof byte[] ? (byte[]) target : toBytes(target);
        // The bounds are tested by subtraction, so a large offset plus count cannot overflow int
        // and slip past the check.
        if (srcOffset < 0 || dstOffset < 0 || byteCount < 0
                || srcOffset > from.length - byteCount || dstOffset > to.length - byteCount) {
            throw new ArgumentError("Offset and length were out of bounds for the array.");
        }
        // arraycopy copies as if through a temporary array, and a non-byte source is already a
        // copy, so overlapping ranges in one array come out right.
        System.arraycopy(from, srcOffset, to, dstOffset, byteCount);
        if (to != target) {
            fromBytes(to, target);
        }
    }

    private static byte[] toBytes(Object array) {
        if (array instanceof byte[]) {
            return (byte[]) array;
        }
        if (array instanceof boolean[]) {
            boolean[] a = (boolean[]) array;
            byte[] b = new byte[a.length];
            for (int i = 0; i < a.length; i++) {
                // A boolean takes one byte, 1 for true; when read back, any nonzero byte is true.
                b[i] = (byte) (a[i] ? 1 : 0);
            }
            return b;
        }
        ByteBuffer buf = ByteBuffer.allocate(byteSize(array)).order(ByteOrder.LITTLE_ENDIAN);
        if (array instanceof short[]) {
            // Little-endian order: int 0x01020304 becomes bytes 04 03 02 01.
            buf.asShortBuffer().put((short[]) array);
        } else if (array instanceof char[]) {
            buf.asCharBuffer().put((char[]) array);
        } else if (array instanceof int[]) {
            buf.asIntBuffer().put((int[]) array);
        } else if (array instanceof long[]) {
            buf.asLongBuffer().put((long[]) array);
        } else if (array instanceof float[]) {
            buf.asFloatBuffer().put((float[]) array);
        } else {
            buf.asDoubleBuffer().put((double[]) array);
        }
        return buf.array();
    }

    private static void fromBytes(byte[] bytes, Object array) {
        ByteBuffer buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (array instanceof boolean[]) {
            boolean[] a = (boolean[]) array;
            for (int i = 0; i < a.length; i++) {
                a[i] = bytes[i] != 0;
            }
        } else if (array instanceof short[]) {
            buf.asShortBuffer().get((short[]) array);
        } else if (array instanceof char[]) {
            buf.asCharBuffer().get((char[]) array);
        } else if (array instanceof int[]) {
            buf.asIntBuffer().get((int[]) array);
        } else if (array instanceof long[]) {
            buf.asLongBuffer().get((long[]) array);
        } else if (array instanceof float[]) {
            buf.asFloatBuffer().get((float[]) array);
        } else {
            buf.asDoubleBuffer().get((double[]) array);
        }
    }

    private static int byteSize(Object array) {
        // Element count times element width: a 10-element long[] is 80 bytes.
        int n = java.lang.reflect.Array.getLength(array);
        if (array instanceof short[] || array instanceof char[]) {
            return n * 2;
        }
        if (array instanceof int[] || array instanceof float[]) {
            return n * 4;
        }
        if (array instanceof long[] || array instanceof double[]) {
            return n * 8;
        }
        // byte[] and boolean[] never get here, so this throws for arrays of objects such as
        // String[]. A non-array argument already fails in Array.getLength.
        throw new ArgumentError("Object must be an array of primitives.");
    }
}
