/*
 * Guards a large allocation by comparing its element count with the flat-array cap and its byte
 * size with the heap still obtainable, throwing OutOfMemoryError before the allocation is tried.
 */
package app.tree.lib.common.base.limits;

/**
 * Tells whether one flat array of a size may be allocated.
 */
public final class AllocationLimits {
    /** The largest flat array the runtime allocates. */
    public static final long MAX_FLAT = Integer.MAX_VALUE - 8;

    private AllocationLimits() {
    }

    /**
     * Throws OutOfMemoryError when size elements of 2^elementShift bytes do not fit one flat
     * array or the memory the runtime can still obtain.
     */
    public static void check(long size, int elementShift) {
        Runtime r = Runtime.getRuntime();
        // Heap not yet reserved (max minus total) plus the free space in the part already
        // reserved.
        long available = r.maxMemory() - r.totalMemory() + r.freeMemory();
        // For example, a size of 1000 with elementShift 3 needs 8000 bytes.
        if (size > MAX_FLAT || size << elementShift > available) throw new OutOfMemoryError("Cannot allocate " + size + " elements in one array.");
    }
}
