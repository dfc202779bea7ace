/*
 * Key and value holder whose fields change after construction only when another cell's copyTo
 * targets it.
 */
package app.collection.stack;

/**
 * Mutable key and value pair.
 */
public class KeyValueCell {
    private Object key;
    private Object value;

    public KeyValueCell() {
    }

    public KeyValueCell(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Object getKey() {
        return key;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Overwrites both fields of the target with this cell's key and value.
     */
    public void copyTo(KeyValueCell target) {
        target.key = key;
        target.value = value;
    }
}
