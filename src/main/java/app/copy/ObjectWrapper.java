/*
 * Wraps one value in a ValueBase, delegating equals, hashCode and toString to it; two wrappers of
 * null are equal and hash to 0.
 */
package app.copy;

import app.tree.core.lib.image.codec.support.ValueBase;

public class ObjectWrapper<T> extends ValueBase<T> {
    private Object value;

    public ObjectWrapper(Object value2) {
        this.value = value2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ObjectWrapper)) {
            return false;
        }
        // Compares only against another ObjectWrapper's value, never against a bare value.
        Object other = ((ObjectWrapper) obj).value;
        if (this.value == null) {
            return other == null;
        } else if (this.value.equals(other)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.value != null) {
            return this.value.hashCode();
        }
        return 0;
    }

    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }

    @Override
    public Object resolve() {
        throw new IllegalStateException();
    }
}
