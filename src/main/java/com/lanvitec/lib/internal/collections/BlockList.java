package com.lanvitec.lib.internal.collections;

/**
 * Block list of the previewed images, walked by enumerators.
 */
public class BlockList<T> extends app.imaging.engine.core.collections.BlockList<T> {
    @Override
    public Enumerator<T> getEnumerator() { return new Enumerator<T>(toArray((T[]) new Object[0])); }

    /** Enumerator over a snapshot of the items. */
    public static final class Enumerator<T> extends Walker<T> {
        Enumerator(Object[] snapshot) {
            super(snapshot);
        }
    }
}
