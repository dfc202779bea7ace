/*
 * Float wrappers over java.lang.Math: a NaN argument gives NaN, and min treats -0.0f as less than
 * 0.0f.
 */
package app.tree.core.lib.image.codec.support;

/**
 * Float minimum, maximum and absolute value.
 */
public final class MathUtils {
    private MathUtils() {
    }

    public static float min(float a, float b) { return Math.min(a, b); }

    public static float max(float a, float b) { return Math.max(a, b); }

    public static float abs(float a) { return Math.abs(a); }
}
