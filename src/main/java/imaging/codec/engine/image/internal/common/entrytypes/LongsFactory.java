/*
 * Produces a new LongsEntry of type 4 for the given tag, with its values still null.
 */
package imaging.codec.engine.image.internal.common.entrytypes;

import imaging.codec.engine.image.factories.TagFactory;
import imaging.codec.engine.image.tagtypes.LongsEntry;
import imaging.codec.engine.image.tiff.Entry;

/**
 * Creates LONG entries.
 */
public class LongsFactory implements TagFactory
{
    @Override
    public Entry create(int tag) { return new LongsEntry(tag); }
}
