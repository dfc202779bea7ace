/*
 * Gives value structs a reflective field copy and shallow cloning: every copy-style method ends in
 * copyTo, which walks from the runtime class up toward this base.
 */
package app.tree.core.lib.image.codec.support;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Base of the value structs. Subclasses override the "copy this into the argument" method under one
 * of its names (copyTo, cloneTo, assign, copyFrom, copyFromObject); the others route to copyTo, which by
 * default copies the instance fields of this value into the argument.
 */
public abstract class ValueBase<T> implements Cloneable {

    public void copyTo(Object target) {
        // Stops at ValueBase, so only fields declared by subclasses are copied, each at its own
        // class level.
        for (Class<?> c = getClass(); c != ValueBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                field.setAccessible(true);
                try {
                    // Copies references, not the objects they point to; a target whose class lacks
                    // the field gets IllegalArgumentException from Field.set.
                    field.set(target, field.get(this));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void cloneTo(Object target) {
        copyTo(target);
    }

    public void assign(Object target) {
        copyTo(target);
    }

    public void copyFrom(Object target) {
        copyTo(target);
    }

    public void copyFromObject(Object target) {
        copyTo(target);
    }

    public Object duplicateAsObject() {
        return clone();
    }

    public Object resolve() {
        return this;
    }

    @Override
    public Object clone() {
        try {
            // Object.clone makes a shallow copy of the same runtime class, so fields of reference
            // type are shared with the original.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }
}
