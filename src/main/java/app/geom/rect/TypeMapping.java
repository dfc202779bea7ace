/*
 * Immutable source-to-target class pair; BindingBase.register stores it in its registry.
 */
package app.geom.rect;

/**
 * A binding of one type to another.
 */
public final class TypeMapping {
    private final Class<?> source;
    private final Class<?> target;

    public TypeMapping(Class<?> source, Class<?> target) {
        this.source = source;
        this.target = target;
    }

    public Class<?> getSource() { return source; }

    public Class<?> getTarget() { return target; }
}
