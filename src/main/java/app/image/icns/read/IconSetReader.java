/*
 * Reads a block whose payload after the key and type code is a single 4-byte integer, returned as
 * an IntegerObject built around the key that readIcon returns.
 */
package app.image.icns.read;

import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import app.imaging.lib.core.internal.impl.streams.StreamHelper;
import app.copy.BitPacker;
import app.imaging.lib.core.model.PdfObject;
import app.imaging.lib.core.model.PdfType;
import app.lib.core.model.structures.IntegerObject;

/**
 * Reads a block holding a 4-byte integer value.
 */
public class IconSetReader extends AbstractIcnsReader {

    @Override
    public boolean canRead(ByteOutputBuffer stream) {
        // OSType 'long'
        return hasValidBlock(stream) && readTypeCode(stream) == 1819242087;
    }

    @Override
    public PdfObject read(ByteOutputBuffer stream) {
        PdfType icon = readIcon(stream, BitPacker.forClass(IntegerObject.class), 1819242087);
        IntegerObject iconSet = new IntegerObject(icon);
        // The value is decoded from exactly four bytes with ValueEncoder, starting at offset 0.
        iconSet.setValue(ValueEncoder.decodeInt(StreamHelper.readBytes(stream, 4L), 0));
        return iconSet;
    }
}
