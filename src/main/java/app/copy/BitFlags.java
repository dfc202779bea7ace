/*
 * Represents named integer flag constants: every instance built with a value joins a per-class
 * registry, initNames copies static field names onto those constants, and describe renders any
 * value in one of two ways. It uses a matching constant's name or, for Tagged classes, a list of
 * contained flags plus leftover bits in decimal. Equality uses only the int value.
 */
package app.copy;

import app.tree.core.lib.image.codec.logging.ErrorLog;
import app.tree.core.lib.image.codec.support.Tagged;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * Subclasses need a no-argument constructor usable by Class.newInstance, because describe builds
 * leftover-bit instances with it; that constructor leaves value at zero and registers nothing.
 */
@Deprecated
public abstract class BitFlags<T extends BitFlags<T>> {
    /**
     * Per class, the instances built with a value, in construction order; an instance whose value
     * is already present is not added, since the set compares by value.
     */
    private static transient volatile HashMap<Class, Object> instancesByClass = new LinkedHashMap();
    private static transient volatile HashMap<Class, Boolean> annotationCache = new LinkedHashMap();
    private String name;
    private int value;

    protected BitFlags() {
    }

    protected BitFlags(int value2) {
        this.value = value2;
        Class clazz = getClass();
        Object set = instancesByClass.get(clazz);
        if (set == null) {
            set = new LinkedHashSet();
            instancesByClass.put(clazz, set);
        }
        ((HashSet) set).add(this);
    }

    /**
     * Writes each static field's name into the instance it holds, for fields typed as clazz or a
     * supertype of it. Run it after those fields are assigned, since a null field throws a
     * NullPointerException that is not caught here.
     */
    protected static void initNames(Class clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType().isAssignableFrom(clazz)) {
                field.setAccessible(true);
                try {
                    ((BitFlags) field.get((Object) null)).name = field.getName();
                } catch (IllegalAccessException e) {
                    ErrorLog.log(e.toString(), e);
                }
            }
        }
    }

    /**
     * On any failure the exception is logged and null is returned.
     */
    private static <T extends BitFlags<T>> T instantiate(Class<T> cls) {
        BitFlags bitFlags = null;
        try {
            bitFlags = cls.newInstance();
        } catch (Exception e) {
            ErrorLog.log(e.toString(), e);
        }
        return (T) bitFlags;
    }

    private static <T extends BitFlags<T>> T create(int value2, Class<T> cls) {
        BitFlags instantiate = instantiate(cls);
        instantiate.value = value2;
        return (T) instantiate;
    }

    private BitFlags createCombined(int value2) {
        return create(value2, getClass());
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Computes once and caches in name, so constants named by initNames return immediately; with
     * no registry for the class the result is an empty string.
     */
    public String describe() {
        if (this.name == null) {
            HashSet hashSet = (HashSet) instancesByClass.get(getClass());
            this.name = "";
            if (hashSet != null) {
                Class cls = getClass();
                Boolean valueOf = annotationCache.get(cls);
                if (valueOf == null) {
                    valueOf = Boolean.valueOf(cls.getAnnotation(Tagged.class) != null);
                    annotationCache.put(cls, valueOf);
                }
                boolean booleanValue = valueOf.booleanValue();
                HashSet hashSet2 = new LinkedHashSet();
                int value2 = this.value;
                Iterator it = hashSet.iterator();
                while (true) {
                    if (it.hasNext()) {
                        BitFlags bitFlags = (BitFlags) it.next();
                        if (this == bitFlags || value2 == bitFlags.value) {
                            hashSet2.add(bitFlags);
                            value2 ^= bitFlags.value;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                // Tagged classes may be described as a combination of single flags
                if (booleanValue && hashSet2.size() == 0) {
                    // Greedy pass in registration order over nonzero flags wholly inside the
                    // remaining bits. For an unregistered instance of value 11 with A=1, B=2, C=4,
                    // A leaves 10, B leaves 8 and C is skipped, giving "A, B, 8".
                    Iterator it2 = hashSet.iterator();
                    while (it2.hasNext()) {
                        BitFlags bitFlags2 = (BitFlags) it2.next();
                        if (this != bitFlags2 && bitFlags2.value != 0 && (value2 & bitFlags2.value) == bitFlags2.value) {
                            hashSet2.add(bitFlags2);
                            value2 ^= bitFlags2.value;
                        }
                    }
                }
                // A non-Tagged value with no exact match keeps all its bits here, so 5 renders as
                // "5".
                if (value2 != 0) {
                    BitFlags createCombined = createCombined(value2);
                    createCombined.name = Long.toString((long) value2);
                    hashSet2.add(createCombined);
                }
                StringBuilder sb = new StringBuilder();
                Iterator it3 = hashSet2.iterator();
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    // Uses the name field directly, so a registered flag never named by initNames
                    // prints as null.
                    sb.append(((BitFlags) it3.next()).name);
                    if (!it3.hasNext()) {
                        break;
                    }
                    sb.append(", ");
                }
                this.name = sb.toString();
            }
        }
        return this.name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Numbers compare by intValue, so a flag of value 4 equals both Integer 4 and Long 4.
        if (obj instanceof Number) {
            if (this.value == ((Number) obj).intValue()) {
                return true;
            }
            return false;
        } else if ((obj instanceof BitFlags) && this.value == ((BitFlags) obj).value) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int i = this.value;
        return i ^ (i >>> 32);
    }

    @Override
    public String toString() {
        return describe();
    }
}
