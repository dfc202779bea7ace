/*
 * Integer.toString uses ASCII digits and '-' regardless of the default locale.
 */
package app.tree.runtime.system.types;

/**
 * Invariant text of numbers.
 */
public final class ObjectFormatter {
    private ObjectFormatter() {
    }

    public static String format(int value) {
        return Integer.toString(value);
    }
}
