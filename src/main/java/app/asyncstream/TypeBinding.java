/*
 * Immutable pair of a registrar class and a registered type, both set once in the constructor;
 * only the type is read back.
 */
package app.asyncstream;

/**
 * Pairs a registrar class with the type it registers.
 */
public final class TypeBinding {

    private final Class<?> registrar;
    private final Class<?> type;

    public TypeBinding(Class<?> registrar, Class<?> type) {
        this.registrar = registrar;
        this.type = type;
    }

    public Class<?> getType() {
        return type;
    }
}
