/*
 * A process-wide registry of type bindings, keyed by the type each binding handles.
 */
package app.runtime.core.corlib.cli.system;

import app.asyncstream.TypeBinding;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of type registrars; register binds a registrar class to the type it handles.
 */
public abstract class RegisteredType {

    /**
     * Static and concurrent, so registrations from any thread are shared by all callers.
     */
    private static final Map<Class<?>, TypeBinding> bindings = new ConcurrentHashMap<>();

    public RegisteredType() {
    }

    /**
     * A later binding for the same type replaces the earlier one. A null type throws, because
     * ConcurrentHashMap takes no null keys.
     */
    public static void register(TypeBinding binding) {
        bindings.put(binding.getType(), binding);
    }

    /** The binding registered for the type, or null when none was. */
    public static TypeBinding find(Class<?> type) {
        return bindings.get(type);
    }
}
