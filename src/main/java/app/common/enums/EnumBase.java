/*
 * Two-way lookup between long values and names, filled by subclasses through addValue and kept in
 * registration order.
 */
package app.common.enums;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named values of one constant set, keyed by the class that registers them.
 */
public abstract class EnumBase {
    private final Class<?> keyClass;
    private final Class<?> valueClass;
    private final Map<Long, String> names = new LinkedHashMap<Long, String>();

    protected EnumBase(Class<?> keyClass, Class<?> valueClass) {
        this.keyClass = keyClass;
        this.valueClass = valueClass;
    }

    protected final void addValue(String name, long value) {
        // Registering a value again replaces its name but keeps its original position.
        names.put(value, name);
    }

    public final Class<?> getKeyClass() { return keyClass; }

    public final Class<?> getValueClass() { return valueClass; }

    /** The name of the value, or null when the set has none. */
    public final String getName(long value) { return names.get(value); }

    /** The value of the name (case-sensitive), or null. */
    public final Long getValue(String name) {
        // Linear scan in registration order, so when two values share a name the earlier one wins:
        // after A=1 and B=2, getValue("B") gives 2 and getName(3) gives null.
        for (Map.Entry<Long, String> e : names.entrySet()) {
            if (e.getValue().equals(name)) return e.getKey();
        }
        return null;
    }
}
