/*
 * Static helpers for identity, null-safe equality and class lookup; referenceEquals and same are
 * identical reference comparisons.
 */
package app.tree.runtime.system.types;

/** Object identity, equality and type helpers. */
public final class Objects {

    private Objects() {
    }

    public static boolean referenceEquals(Object a, Object b) {
        return a == b;
    }

    public static boolean same(Object a, Object b) {
        return a == b;
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** The runtime class; for a Visitor, the class of the array it wraps. */
    public static Class<?> classOf(Object o) {
        // A null argument throws NullPointerException; a Visitor reports the class of its array,
        // such as int[].class, rather than Visitor.
        return o instanceof Visitor ? ((Visitor) o).getArray().getClass() : o.getClass();
    }
}
