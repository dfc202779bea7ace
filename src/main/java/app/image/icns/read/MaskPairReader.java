/*
 * Reads a block whose key and type code are followed by two integers, read in order as the image
 * and then the mask, and returned with the key in an EnumObject.
 */
package app.image.icns.read;

import app.geom.rect.ByteOutputBuffer;
import app.imaging.lib.core.internal.impl.streams.StreamHelper;
import app.copy.BitPacker;
import app.imaging.lib.core.model.PdfObject;
import app.imaging.lib.core.model.PdfType;
import app.lib.core.model.structures.EnumObject;

/**
 * Reads an enumerated value block.
 */
public class MaskPairReader extends AbstractIcnsReader {

    @Override
    public boolean canRead(ByteOutputBuffer stream) {
        // OSType 'enum'
        return hasValidBlock(stream) && readTypeCode(stream) == 1701737837;
    }

    @Override
    public PdfObject read(ByteOutputBuffer stream) {
        PdfType icon = readIcon(stream, BitPacker.forClass(EnumObject.class), 1701737837);
        // Each PdfType here comes from a StreamHelper.readInt call, the same way readIcon builds
        // the key.
        PdfType image = new PdfType(StreamHelper.readInt(stream));
        PdfType mask = new PdfType(StreamHelper.readInt(stream));
        return new EnumObject(icon, image, mask);
    }
}
