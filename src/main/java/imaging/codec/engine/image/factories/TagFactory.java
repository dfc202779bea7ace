/*
 * Lets callers create an empty entry of one fixed field type for any tag.
 */
package imaging.codec.engine.image.factories;

import imaging.codec.engine.image.tiff.Entry;

/**
 * Creates an empty entry of one field type for a tag.
 */
public interface TagFactory
{
    Entry create(int tag);
}
