/*
 * Holds one element type for ArrayFactory.build; type starts null, and each type call replaces it
 * and returns the builder for chaining.
 */
package app.tree.core.data.model.base.builders;

/**
 * Collects the element type of the arrays an ArrayFactory makes.
 */
public class ArrayTypeBuilder {

    private Class<?> type;

    public ArrayTypeBuilder() {
    }

    public ArrayTypeBuilder type(Class<?> type) {
        this.type = type;
        return this;
    }

    public Class<?> getType() {
        return type;
    }
}
