/*
 * Static helpers move bytes and elements between plain Java arrays, IndexedArray buffers and
 * Streams, and allocate byte storage. Each copy or stream method first checks whether its buffers
 * are flat, meaning backed by one Java array, and uses a single bulk call when they are. Non-flat
 * buffers are handled through asFlatArray(), either by handing the copy to that view or by walking
 * its ArraySegment chunks. Flat buffers whose array is not a byte[] are moved one element at a
 * time. The allocators try for one contiguous array first and, when memory is short, fall back to
 * a segmented array or a smaller size.
 */
package imaging.buffer;

import app.arrays.flat.ByteArrayView;
import app.arrays.flat.IndexedArray;
import app.arrays.flat.IntArrayView;
import app.copy.BitPacker;
import app.geom.rect.IntRect;
import app.tree.lib.collections.DisposableIterator;
import app.tree.lib.common.base.InternalApi;
import app.tree.lib.common.base.chunked.ChunkedByteArray;
import app.tree.lib.common.base.exceptions.ArgumentException;
import app.tree.lib.common.base.exceptions.InvalidValueException;
import app.tree.lib.common.base.exceptions.NullArgumentException;
import app.tree.lib.common.base.limits.AllocationLimits;
import app.tree.lib.common.base.segments.ArraySegment;
import app.tree.lib.io.Stream;
import Diagnostics.ColorMath;
import Diagnostics.Disposable;
import java.lang.reflect.Array;
import java.util.Iterator;

public class BufferUtils {
	/**
	 * Only non-flat buffers are disposed, through their flat-array view; null and flat buffers are
	 * left as they are.
	 */
	public static void release(final IndexedArray buffer) {
		if (buffer != null && !buffer.isFlat()) {
			buffer.asFlatArray().dispose();
		}
	}

	@InternalApi
	public static int getMaxBufferSize() {
		return maxBufferSize;
	}
	
	/**
	 * Zero or less means no cap in allocateByteArray; a positive value makes any larger request
	 * fail there and shrink.
	 */
	private static int maxBufferSize;

	/**
	 * Copies a region of a row-major image with stride bytes per row into buffer, packed at rWidth
	 * bytes per row, so buffer must hold at least rWidth * rHeight bytes. It returns buffer,
	 * except that a region covering the whole image returns pixels itself unless forceNewArray is
	 * set.
	 */
	public static byte[] copyRectangle(byte[] pixels, final int stride, final int height, byte[] buffer, final IntRect region, final boolean forceNewArray) {
		final int right = region.getRight();
		final int x1 = region.getX();
		final int y1 = region.getY();
		final int bottom = region.getBottom();
		final int rWidth = region.getWidth();
		final int rHeight = region.getHeight();

		if (x1 == 0 && right == stride && y1 == 0 && bottom == height) {
			if (!forceNewArray) {
				return pixels;
			}
			System.arraycopy(pixels, 0, buffer, 0, stride * height);            
		} else {
			int srcOffset = y1 * stride;
			// When the region spans full rows, its bytes are contiguous in the source, so one copy
			// replaces the per-row loop.
			boolean adjacent = x1 == 0 && right == stride;
			if (adjacent) {
				System.arraycopy(pixels, srcOffset, buffer, 0, rWidth * rHeight);
			} else {
				// Example: with stride 10 and a region at x 2, y 1, width 3, copying starts at
				// offset 12, takes 3 bytes per row and steps 10 bytes to the next row.
				srcOffset += x1;
				for (int row = 0; row < rHeight; row++) {
					System.arraycopy(pixels, srcOffset, buffer, row * rWidth, rWidth);
					srcOffset += stride;
				}
			}
		}
		pixels = buffer;
		return pixels;
	}

	public static IndexedArray<Byte> allocateBuffer(int size) {		
		try {
			AllocationLimits.check(size, 0);
			return new ByteArrayView<Byte>(Array.newInstance(Byte.TYPE, size));
		}
		catch (OutOfMemoryError ex) {
			// Fall back to a segmented array when one flat array cannot be allocated
			return new ChunkedByteArray(size);
		}
	}

	private static <T> void checkBounds(IndexedArray<T> sourceBuffer, int offset, int count) {
		if (offset < 0)
			throw new ArgumentException("offset", "offset is less than the lower bound of the buffer.");
		if (count < 0)
			throw new ArgumentException("count", "count is less than zero.");
		// The range must end inside the buffer; for example, length 10 with offset 8 and count 3
		// is rejected.
		if (offset + count > sourceBuffer.length())
			throw new InvalidValueException("count", "count is greater than the number of elements from offset to the end of the buffer.");
	}

	public static <T> void copyElements(IndexedArray<T> sourceBuffer, IndexedArray<T> destinationBuffer, int count) {
		copyRange(sourceBuffer, 0, destinationBuffer, 0, count);
	}

	public static <T> void copyRange(IndexedArray<T> sourceBuffer, int sourceIndex, IndexedArray<T> destinationBuffer, int destinationIndex, int count) {

		if (sourceBuffer == null)
			throw new NullArgumentException("sourceBuffer");
		if (destinationBuffer == null)
			throw new NullArgumentException("destinationBuffer");

		// When both buffers are flat, one System.arraycopy does the whole copy and applies its own
		// bounds and type checks.
		if (sourceBuffer.isFlat() && destinationBuffer.isFlat()) {
			System.arraycopy(sourceBuffer.getArray(), sourceIndex, destinationBuffer.getArray(), destinationIndex, count);
			return;
		}

		// A non-flat side performs the copy itself, through the source's copyTo or the
		// destination's copyFrom; the source is asked first when both are non-flat.
		if (!sourceBuffer.isFlat()) {
			sourceBuffer.asFlatArray().copyTo(sourceIndex, destinationBuffer, destinationIndex, count);
			return;
		}
		if (!destinationBuffer.isFlat()) {
			destinationBuffer.asFlatArray().copyFrom(destinationIndex, sourceBuffer, sourceIndex, count);
			return;
		}

		checkBounds(sourceBuffer, sourceIndex, count);
		checkBounds(destinationBuffer, destinationIndex, count);

		while (count-- > 0) {
			destinationBuffer.setElement(destinationIndex++, (T) sourceBuffer.getObject(sourceIndex++));
		}
	}

	public static void writeBytes(byte[] src, int srcIndex, IndexedArray<Byte> dst, int dstIndex, int count) {
		copyRange(new ByteArrayView<Byte>(src), srcIndex, dst, dstIndex, count);
	}

	public static void writeInts(int[] src, int srcIndex, IndexedArray<Integer> dst, int dstIndex, int count) {
		copyRange(new IntArrayView<Integer>(src), srcIndex, dst, dstIndex, count);
	}

	/**
	 * Writes count elements from offset to the stream; a count of zero or less writes nothing.
	 */
	public static <T> void drainBuffer(Stream stream, IndexedArray<T> buffer, int offset, int count) {
		if (count <= 0)
			return;

		if (buffer.isFlat() && buffer.getArray() instanceof byte[]) {
			stream.write((byte[]) buffer.getArray(), offset, count);
			return;
		}
		if (!buffer.isFlat()) {
			byte[] b;
			int i, c;
			// Each segment of the requested range is written whole and in order; the finally block
			// disposes the iterator even when a write throws.
			DisposableIterator<ArraySegment> iterator = buffer.asFlatArray().getSegments(offset, count, true).disposableIterator();
			try {	 
				while (iterator.hasNext()) {
					ArraySegment chunk = iterator.next();					
					b = (byte[]) chunk.getArray();
					i = chunk.offset;
					c = chunk.count;
					
					stream.write(b, i, c);
				}
			}
			finally {
				if (BitPacker.isInstance(iterator, Disposable.class))
					iterator.dispose();
			}
			
			return;
		}

		checkBounds(buffer, offset, count);

		// The element iterator starts at index 0, so the first offset elements are skipped before
		// count bytes are written; each element must be a Byte.
		Iterator<T> iterator = buffer.iterator();
		try {
			while (iterator.hasNext()) {
				byte b = (Byte) iterator.next();
				if (offset > 0) {
					--offset;
					continue;
				}
				stream.writeByte(b);
				if (--count == 0)
					break;
			}
		}
		finally {
			if (BitPacker.isInstance(iterator, Disposable.class))
				((Disposable) iterator).dispose();
		}
	}
	
	/**
	 * Reads up to count bytes into buffer at offset and returns how many were stored; the byte[]
	 * path returns stream.read's own result, while the other paths sum their reads and stop early
	 * when the stream runs out.
	 */
	public static int fillBuffer(Stream stream, IndexedArray<Byte> buffer, int offset, int count) {
		if (buffer.isFlat() && buffer.getArray() instanceof byte[])
			return stream.read((byte[]) buffer.getArray(), offset, count);

		boolean flat = buffer.isFlat();
		int total = 0;

		if (!flat) {
			DisposableIterator<ArraySegment> iterator = buffer.asFlatArray().getSegments(offset, count, false).disposableIterator();
			try {	 
				while (iterator.hasNext()) {
					ArraySegment chunk = iterator.next();
					int c = ColorMath.min(chunk.count, count);
					byte[] b = (byte[]) chunk.getArray();
					int off = chunk.offset;
					
					int read = 0;
					// One read may return fewer bytes than asked, so reading repeats until this
					// segment's c bytes are filled; a result of zero or less ends the loop.
					while (read < c) {
						int n = stream.read(b, off + read, c - read);
						if (n <= 0)
							break;
						read += n;
					}
					total += read;
									
					count -= read;
					// A short segment means the stream has ended, so later segments are left
					// untouched and total counts only contiguous bytes from offset.
					if (count <= 0 || read < c)
						break;								
				}
			}
			finally {
				if (BitPacker.isInstance(iterator, Disposable.class))
					iterator.dispose();						
			}

			return total;
		}

		// Byte by byte until the count is reached or the stream ends
		int b;
		while (count-- > 0) {
			if ((b = stream.readByte()) < 0)
				break;

			buffer.setElement(offset, (byte) b);
			++total;
			++offset;
		}

		return total;
	}

	@Deprecated
	public static byte[] allocateByteArray(final long bytesCount) {
		if (bytesCount <= 0) {
			throw new ArgumentException("bytesCount", "Expected positive number of bytes.");
		}
		byte[] bytes = null;
		int power = 2;
		Runtime r = Runtime.getRuntime();
		// Estimated free heap is the unused part of the maximum plus free space in the current
		// heap, of which only three quarters is used as a margin.
		long availableMemory = (r.maxMemory() - r.totalMemory() + r.freeMemory()) * 3 / 4;
		long size = bytesCount;
		// Shrink the requested size by growing divisors until an allocation succeeds
		while (bytes == null) {
			try {
				if (maxBufferSize <= 0 || size <= maxBufferSize) {
					if (size > availableMemory || size > Integer.MAX_VALUE)
						throw new OutOfMemoryError();
				} else {
					throw new OutOfMemoryError();
				}
				bytes = new byte[(int) size];
			} catch (OutOfMemoryError excp) {
				// Divisors grow 2, 4, 8 and so on. For example, 1000 shrinks to 500, 125, 15 and
				// then 1, because 15/16 is 0 while size was above 1; from 1 the next result is 0,
				// which rethrows the error.
				long tmpSize = size / power;
				size = size > 1 && tmpSize == 0 ? 1 : tmpSize;
				power <<= 1;
				if (size == 0) {
					throw excp;
				}
			}
		}
		return bytes;
	}

}
