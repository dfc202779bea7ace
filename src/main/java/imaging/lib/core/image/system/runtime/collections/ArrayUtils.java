/*
 * Offers static array helpers; asList returns a list backed by the array, so a set through the
 * list changes the array.
 */
package imaging.lib.core.image.system.runtime.collections;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers of the encoder settings.
 */
public final class ArrayUtils
{
    private ArrayUtils() { }

    /** A fixed-size list view of the array. */
    public static <T> List<T> asList(T[] array) { return Arrays.asList(array); }
}
