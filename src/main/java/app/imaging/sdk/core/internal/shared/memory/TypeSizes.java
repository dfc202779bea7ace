/*
 * Computes byte sizes of arrays of primitive elements, identified by their wrapper classes.
 */
package app.imaging.sdk.core.internal.shared.memory;

/**
 * Storage sizes of element types.
 */
public final class TypeSizes {
    private TypeSizes() {
    }

    /** Bytes taken by count elements of the boxed primitive type. */
    public static long sizeOf(Class<?> type, int count) {
        long size;
        // Only wrapper classes match; int.class and similar primitive classes fall to the
        // exception.
        if (type == Byte.class || type == Boolean.class) size = 1;
        else if (type == Short.class || type == Character.class) size = 2;
        else if (type == Integer.class || type == Float.class) size = 4;
        else if (type == Long.class || type == Double.class) size = 8;
        else throw new IllegalArgumentException("Not a primitive type: " + type.getName());
        // Multiplied as long, so Long with a count of 500,000,000 gives 4,000,000,000 without
        // overflow; a negative count gives a negative size.
        return size * count;
    }
}
