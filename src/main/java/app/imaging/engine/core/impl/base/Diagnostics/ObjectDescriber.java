/*
 * Maps null to Object.class so that a message can name a type instead of throwing.
 */
package app.imaging.engine.core.impl.base.Diagnostics;

/**
 * The runtime type of a value, for messages.
 */
public final class ObjectDescriber
{
    private ObjectDescriber() { }

    public static Class<?> describe(Object value) { return value == null ? Object.class : value.getClass(); }
}
