/*
 * Wraps a type name in a record for codec messages.
 */
package app.tree.format.io.binary.util;

/**
 * Describes values for the codec messages.
 */
public class ObjectDescriber extends app.diagnostics.ObjectDescriber {

    /** The description of a value: the simple name of its runtime type ("null" for null). */
    public static Description describe(Object value) {
        // For "abc" this gives String, and for an int[] it gives int[]; the value's contents are
        // never shown.
        return new Description(value == null ? "null" : value.getClass().getSimpleName());
    }

    public record Description(String text) {
    }
}
