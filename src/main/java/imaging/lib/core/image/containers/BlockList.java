/*
 * Adds addAll to the base block list, which appends each element of the given list in order
 * through add.
 */
package imaging.lib.core.image.containers;

import java.util.List;

/**
 * An ordered list of encoder items.
 */
public class BlockList<T> extends app.imaging.engine.core.collections.BlockList<T>
{
    public void addAll(List<T> values)
    {
        for (T value : values)
            add(value);
    }
}
