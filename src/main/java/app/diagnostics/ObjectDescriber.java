/*
 * Reference-identity checks; areSame simply calls isSame.
 */
package app.diagnostics;

/**
 * Identity tests shared by the ObjectDescriber variants.
 */
public class ObjectDescriber {

    protected ObjectDescriber() {
    }

    /** True when both references denote the same object (or both are null). */
    public static boolean isSame(Object a, Object b) {
        // Uses == rather than equals, so two distinct String objects with equal text give false.
        return a == b;
    }

    public static boolean areSame(Object a, Object b) {
        return isSame(a, b);
    }
}
