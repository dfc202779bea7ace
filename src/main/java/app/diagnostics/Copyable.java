/*
 * Redeclaring clone as public and abstract makes each subclass supply its own copy, and lets
 * callers skip CloneNotSupportedException.
 */
package app.diagnostics;

/**
 * Base of value types that copy themselves; clone() gives the copy.
 */
public abstract class Copyable<T> implements Cloneable
{
    @Override
    public abstract Object clone();
}
