/*
 * Before writing, sets three 8-bit samples, passes the directory's current subsampling back
 * through its setter, and adds a RATIONAL entry with tag 529 holding the directory's coefficients.
 */
package imaging.codec.engine.image.internal.common.writers;

import image.encoder.settings.TiffDirectory;
import imaging.codec.engine.image.tagtypes.RationalsEntry;

/**
 * The JPEG YCbCr writer: three 8-bit samples, and the subsampling and luma coefficients written out
 * (checked, or their defaults).
 */
public class YCbCrWriter extends DirectoryWriter
{
    public YCbCrWriter(TiffDirectory directory) { super(directory); }

    @Override
    protected void finalizeEntries()
    {
        directory.setBitsPerSample(new int[]{8, 8, 8});
        directory.setYCbCrSubsampling(directory.getYCbCrSubsampling());
        RationalsEntry coefficients = new RationalsEntry(529);
        coefficients.setValues(directory.getYCbCrCoefficients());
        // The new entry is built fresh on every write call, from whatever getYCbCrCoefficients
        // returns at that moment.
        directory.addEntry(coefficients);
    }
}
