/*
 * Sets BitsPerSample to three 8s just before write builds the IFD, so the RGB layout always goes
 * out with 8-bit samples.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;

/**
 * The JPEG RGB writer: three 8-bit samples per pixel.
 */
public class RgbWriter extends DirectoryWriter
{
    public RgbWriter(TiffDirectory directory) { super(directory); }

    @Override
    protected void finalizeEntries() { directory.setBitsPerSample(new int[]{8, 8, 8}); }
}
