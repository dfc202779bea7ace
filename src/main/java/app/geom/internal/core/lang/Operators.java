/*
 * Thin wrappers over Class.isInstance, Class.cast and a Java int cast.
 */
package app.geom.internal.core.lang;

/**
 * Type tests, casts and numeric conversions.
 */
public final class Operators {
    private Operators() {
    }

    public static boolean isInstanceOf(Object o, Class<?> type) { return type.isInstance(o); }

    /**
     * Throws ClassCastException when o is neither null nor an instance of type.
     */
    public static <T> T cast(Object o, Class<T> type) { return type.cast(o); }

    /** Truncates toward zero; values out of range saturate. */
    public static int toInt(double value) { return (int) value; }
}
