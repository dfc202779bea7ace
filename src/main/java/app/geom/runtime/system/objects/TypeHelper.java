/*
 * Thin wrappers over Class: isInstance answers false for null, and cast passes null through but
 * throws ClassCastException on a wrong type.
 */
package app.geom.runtime.system.objects;

/**
 * Type tests and casts.
 */
public final class TypeHelper {
    private TypeHelper() {
    }

    public static boolean isInstance(Object o, Class<?> type) { return type.isInstance(o); }

    public static <T> T cast(Object o, Class<T> type) { return type.cast(o); }
}
