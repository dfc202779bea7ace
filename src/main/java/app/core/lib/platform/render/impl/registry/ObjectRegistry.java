package app.core.lib.platform.render.impl.registry;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Values by key identity.
 */
public final class ObjectRegistry
{
    private final Map<Object, Object> items = new IdentityHashMap<>();

    public Object get(Object key) { return items.get(key); }
    public void put(Object key, Object value) { items.put(key, value); }
    public void remove(Object key) { items.remove(key); }
}
