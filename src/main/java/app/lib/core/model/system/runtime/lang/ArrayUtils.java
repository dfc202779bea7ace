/*
 * Array helper; toList copies the elements into an ArrayList, so the list and the array change
 * independently.
 */
package app.lib.core.model.system.runtime.lang;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A new modifiable list of the array's elements. */
    public static <T> List<T> toList(T[] array) {
        return new ArrayList<T>(Arrays.asList(array));
    }
}
