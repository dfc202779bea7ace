/*
 * Sets BitsPerSample to a single 8 just before write reads the entries, so the grey-scale layout
 * goes out with one sample.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;

/**
 * The JPEG grey-scale writer: one 8-bit sample per pixel.
 */
public class BlackIsZeroWriter extends DirectoryWriter
{
    public BlackIsZeroWriter(TiffDirectory directory) { super(directory); }

    @Override
    protected void finalizeEntries() { directory.setBitsPerSample(new int[]{8}); }
}
