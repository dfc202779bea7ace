/*
 * Reference identity and runtime class; getType throws NullPointerException on null.
 */
package app.geom.runtime.system.lang;

/**
 * Identity and type of objects.
 */
public final class ObjectHelper {
    private ObjectHelper() {
    }

    public static boolean referenceEquals(Object a, Object b) { return a == b; }

    public static Class<?> getType(Object o) { return o.getClass(); }
}
