/*
 * Returns the enum constant's name only when the value is an instance of the type; a null value
 * fails isInstance and gives null.
 */
package app.pdf.document.internal.system.core;

/** Enum helpers. */
public final class EnumHelper {

    private EnumHelper() {
    }

    /** The constant's name, or null when the value is not a constant of the type. */
    public static String getName(Class<?> type, Object value) {
        return type.isInstance(value) ? ((Enum<?>) value).name() : null;
    }
}
