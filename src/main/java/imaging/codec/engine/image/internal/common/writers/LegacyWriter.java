/*
 * Writes the entries in exactly the order getEntries returns them, with no tag sort, and
 * finalizeEntries adds nothing before writing.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;
import imaging.codec.engine.image.tiff.Entry;

/**
 * The writer of layout 0: entries go out in the order they were added, not sorted by tag.
 */
public class LegacyWriter extends DirectoryWriter
{
    public LegacyWriter(TiffDirectory directory) { super(directory); }

    @Override
    protected Entry[] orderEntries(Entry[] entries) { return entries; }
}
