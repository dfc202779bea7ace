/*
 * Uses every DirectoryWriter default: no entries are added, and the entries are written sorted by
 * tag.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;

/**
 * The writer of every layout without its own rules: the entries as they are, sorted by tag.
 */
public class GenericWriter extends DirectoryWriter
{
    public GenericWriter(TiffDirectory directory) { super(directory); }
}
