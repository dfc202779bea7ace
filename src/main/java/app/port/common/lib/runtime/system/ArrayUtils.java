/*
 * Static array helpers; the private constructor keeps the class from being instantiated.
 */
package app.port.common.lib.runtime.system;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * Marks an array as handed out. Java arrays cannot be frozen, so the array stays as it is.
     */
    public static void sealArray(Object[] array) {
    }
}
