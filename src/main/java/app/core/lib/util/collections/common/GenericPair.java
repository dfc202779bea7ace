package app.core.lib.util.collections.common;

/**
 * Base of copyable pairs.
 */
public abstract class GenericPair<T> implements Cloneable {
    @Override
    public abstract Object clone();

    public abstract T copy();
}
