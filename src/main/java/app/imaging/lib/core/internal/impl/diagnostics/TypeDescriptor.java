/*
 * Gives the simple class name of a type for use in messages.
 */
package app.imaging.lib.core.internal.impl.diagnostics;

/**
 * Describes a type by its name for messages.
 */
public final class TypeDescriptor {
    private final Class<?> type;

    public TypeDescriptor(Class<?> type) {
        this.type = type;
    }

    /**
     * Follows Class.getSimpleName, so an array type gives a name such as int[] and the package is
     * left out.
     */
    public String describe() { return type.getSimpleName(); }
}
