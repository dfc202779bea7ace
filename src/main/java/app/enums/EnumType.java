/*
 * A process-wide registry of constant sets keyed by class. Each set calls register, usually from
 * its class's static code; find forces that class to initialise before it looks the set up, and
 * getName goes through find.
 */
package app.enums;

import app.common.enums.EnumBase;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of the constant sets; a set registers itself when its class is loaded.
 */
public abstract class EnumType {
    /**
     * A ConcurrentHashMap lets register and find run on different threads; registering the same
     * key class again replaces the earlier set.
     */
    private static final Map<Class<?>, EnumBase> sets = new ConcurrentHashMap<Class<?>, EnumBase>();

    protected EnumType() {
    }

    public static void register(EnumBase set) {
        sets.put(set.getKeyClass(), set);
    }

    /** The set registered by the class, loading the class first so that it registers. */
    public static EnumBase find(Class<?> keyClass) {
        try {
            // Passing true runs the static initialisers if they have not run yet, so a set
            // registers itself before the lookup; on an already initialised class this does
            // nothing.
            Class.forName(keyClass.getName(), true, keyClass.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
        return sets.get(keyClass);
    }

    public static String getName(Class<?> keyClass, long value) {
        EnumBase set = find(keyClass);
        // null when no set is registered for the class; otherwise the set decides the name of the
        // value.
        return set == null ? null : set.getName(value);
    }
}
