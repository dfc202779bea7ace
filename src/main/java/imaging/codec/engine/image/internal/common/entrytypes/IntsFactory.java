/*
 * Produces a new CipherEngine for the given tag, which is a SHORT entry of type 3 whose values
 * start as null.
 */
package imaging.codec.engine.image.internal.common.entrytypes;

import imaging.codec.engine.image.factories.TagFactory;
import imaging.codec.engine.image.tagtypes.CipherEngine;
import imaging.codec.engine.image.tiff.Entry;

/**
 * Creates SHORT entries.
 */
public class IntsFactory implements TagFactory
{
    @Override
    public Entry create(int tag) { return new CipherEngine(tag); }
}
