/*
 * Uses reflection to find which of several method signatures a subclass declares between its
 * runtime class and a base class, and caches the result per class. BaseSettings uses it so that
 * clone, duplicate and deepClone all reach whichever one a subclass overrides.
 */
package app.geom.rect;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One role stands under several member names in the subclasses (each overrides the name it knows).
 * The base members of such a group all read the one a subclass overrides, found here.
 */
final class RoleMembers {
    /**
     * Signature sets per runtime class; the concurrent map lets threads share the cache, and each
     * class is scanned once.
     */
    private static final Map<Class<?>, Set<String>> declared = new ConcurrentHashMap<Class<?>, Set<String>>();

    private RoleMembers() {
    }

    /**
     * The first of the members, other than the one asked, that the object's class declares below
     * base; or null. Members are given as name(ParamType,...) with simple type names.
     */
    static String overridden(Object self, Class<?> base, String asked, String... names) {
        Set<String> own = declared.computeIfAbsent(self.getClass(), c -> {
            Set<String> set = new HashSet<String>();
            // The walk starts at the runtime class and stops before base, so methods that base
            // itself declares never count; if self is exactly base, the set is empty.
            for (Class<?> k = c; k != null && k != base && base.isAssignableFrom(k); k = k.getSuperclass()) {
                for (Method m : k.getDeclaredMethods()) {
                    StringBuilder key = new StringBuilder(m.getName()).append('(');
                    // A comma goes before every parameter but the first. For example, foo(int,
                    // String) becomes foo(int,String), and a method without parameters becomes
                    // duplicate().
                    for (Class<?> p : m.getParameterTypes()) key.append(key.charAt(key.length() - 1) == '(' ? "" : ",").append(p.getSimpleName());
                    set.add(key.append(')').toString());
                }
            }
            return set;
        });
        for (String name : names) {
            // Names are tried in the order given, so an earlier name wins when several are
            // declared.
            if (!name.equals(asked) && own.contains(name)) return name;
        }
        return null;
    }
}
