/*
 * Mutable box with a public value field; toString delegates to it and returns null, not "null",
 * when empty.
 */
package app.copy;

public class ValueHolder<E> {
    public Object value;

    public ValueHolder(Object value2) {
        this.value = value2;
    }

    @Override
    public String toString() {
        if (this.value != null) {
            return this.value.toString();
        }
        return null;
    }
}
