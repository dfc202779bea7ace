/*
 * Produces a new RationalsEntry of type 5 for the given tag, with its values still null, through
 * the TagFactory interface.
 */
package imaging.codec.engine.image.internal.common.entrytypes;

import imaging.codec.engine.image.factories.TagFactory;
import imaging.codec.engine.image.tagtypes.RationalsEntry;
import imaging.codec.engine.image.tiff.Entry;

/**
 * Creates RATIONAL entries.
 */
public class RationalsFactory implements TagFactory
{
    @Override
    public Entry create(int tag) { return new RationalsEntry(tag); }
}
