/*
 * Copies bytes out of a buffer source's typed backing array into a byte array after checking
 * nulls, handle type and bounds. copyBytes passes the handle's own offset as the source offset and
 * an element size of 1. copyChecked wraps both arrays as Visitors, scales the destination offset
 * and count by the element size, and hands the copy to MemoryOps.
 */
package app.future.error;

import app.port.common.lib.runtime.support.handle.ArrayHandle;
import app.port.common.lib.runtime.support.handle.TypedArrayHandle;
import app.tree.runtime.system.types.ArgumentError;
import app.tree.runtime.system.types.ArgumentNullError;
import app.port.common.lib.runtime.system.ArgumentOutOfRangeError;
import app.port.common.lib.runtime.system.BufferSource;
import app.port.common.lib.runtime.system.MemoryOps;
import app.tree.runtime.system.types.Visitor;
import app.tree.runtime.system.types.XrefEntry;

public class BufferCopy {

  public static void copyBytes(BufferSource src, byte[] dst, int offset, int count) {
    // The handle is checked here because its offset is read before copyChecked runs.
    if (src == null || src.getHandle() == null)
      throw new ArgumentNullError();
    copyChecked(src, src.getHandle().getOffset(), dst, 1, offset, count);
  }

  private static void copyChecked(BufferSource src, int srcOffset, Object dst, int elementSize,
                                  int dstOffset, int byteCount) {

    if (src == null || src.isNull())
      throw new ArgumentNullError("Source cannot be null");
    if (dst == null)
      throw new ArgumentNullError("Destination cannot be null");

    final ArrayHandle srcHandle = src.getHandle();
    if (!(srcHandle instanceof TypedArrayHandle))
      throw new ArgumentError("invalid type of source", "source");
    final TypedArrayHandle tSrcHandle = (TypedArrayHandle)srcHandle;

    Object array = srcHandle.getArray();
    Visitor src2 = Visitor.wrap(array);
    Visitor dst2 = Visitor.wrap(dst);

    if (byteCount < 0)
      throw new ArgumentOutOfRangeError("length", "Non-negative number required.");
    // Bounds are checked in element units before scaling: a source of length 10 with count 4
    // allows source offsets up to 6.
    if (srcOffset > src2.length() - byteCount)
      throw new ArgumentOutOfRangeError("Source array was not long enough");
    if (dstOffset < 0)
      throw new ArgumentOutOfRangeError("destinationStartIndex",
          "Non-negative number required.");
    if (dstOffset > dst2.length() - byteCount)
      throw new ArgumentOutOfRangeError("Destination array was not long enough");
    if (srcHandle.getOffset() > (src2.length() - byteCount) * tSrcHandle.getElementSize())
      throw new ArgumentOutOfRangeError("Source array was not long enough");

    dstOffset = dstOffset * elementSize;
    byteCount = byteCount * elementSize;
    try {
      MemoryOps.copy(src2, srcOffset, dst2, dstOffset, byteCount);
    } catch (ArgumentError e) {
      throw new XrefEntry("Cannot read. Address inaccessible");
    }
  }

}
