/*
 * Static registry from a source class to its bound class, filled through register and read through
 * getTarget. Both methods share one concurrent map.
 */
package app.geom.runtime;

import app.geom.rect.TypeMapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of type bindings; a binding registers itself when its class is loaded.
 */
public abstract class BindingBase {
    private static final Map<Class<?>, Class<?>> bindings = new ConcurrentHashMap<Class<?>, Class<?>>();

    protected BindingBase() {
    }

    public static void register(TypeMapping mapping) {
        // A later mapping for the same source replaces the earlier one; the concurrent map throws
        // NullPointerException for a null source or target.
        bindings.put(mapping.getSource(), mapping.getTarget());
    }

    /** The type bound to the class, loading the class first so that it registers. */
    public static Class<?> getTarget(Class<?> source) {
        try {
            // Initialising the class runs its static initializers, which is where a binding can
            // register itself before the lookup. The result is null if the class cannot be found
            // or nothing has registered for it.
            Class.forName(source.getName(), true, source.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return bindings.get(source);
    }
}
