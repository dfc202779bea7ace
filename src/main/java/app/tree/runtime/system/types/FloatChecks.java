/*
 * The tests compare exactly against the float infinities, so NaN and finite values, however large,
 * return false.
 */
package app.tree.runtime.system.types;

/** Checks of float values. */
public final class FloatChecks {

    private FloatChecks() {
    }

    public static boolean isPositiveInfinity(float f) {
        return f == Float.POSITIVE_INFINITY;
    }

    public static boolean isNegativeInfinity(float f) {
        return f == Float.NEGATIVE_INFINITY;
    }
}
