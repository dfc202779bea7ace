package imaging.codec.engine.image.collections;

/**
 * The ordered entry list of a directory.
 */
public class BlockList<T> extends app.imaging.engine.core.collections.BlockList<T>
{
}
