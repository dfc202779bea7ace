/*
 * Extends the engine's block list with blockIterator, which takes the list's contents as an array
 * at the time of the call and gives them to a BlockIterator that walks that array.
 */
package app.imaging.lib.core.collections;

/**
 * Block list of the GIF image, walked by block iterators.
 */
public class BlockList<T> extends app.imaging.engine.core.collections.BlockList<T> {
    public BlockIterator<T> blockIterator() { return new BlockIterator<T>(toArray((T[]) new Object[0])); }

    /** Iterator over a snapshot of the blocks. */
    public static final class BlockIterator<T> extends Walker<T> {
        BlockIterator(Object[] snapshot) {
            super(snapshot);
        }
    }
}
