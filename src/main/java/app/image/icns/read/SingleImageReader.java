/*
 * Reads a block whose key and type code are followed by a 4-byte length and that many raw bytes,
 * returned as a BinaryObject built around the key.
 */
package app.image.icns.read;

import app.imaging.lib.core.errors.IcnsException;
import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import app.imaging.lib.core.internal.impl.streams.StreamHelper;
import app.copy.BitPacker;
import app.imaging.lib.core.model.PdfObject;
import app.imaging.lib.core.model.PdfType;
import app.lib.core.model.structures.BinaryObject;

/**
 * Reads a block holding raw binary data.
 */
public class SingleImageReader extends AbstractIcnsReader {

    @Override
    public boolean canRead(ByteOutputBuffer stream) {
        // OSType 'tdta'
        return hasValidBlock(stream) && readTypeCode(stream) == 1952740449;
    }

    @Override
    public PdfObject read(ByteOutputBuffer stream) {
        PdfType icon = readIcon(stream, BitPacker.forClass(BinaryObject.class), 1952740449);
        BinaryObject icon32 = new BinaryObject(icon);
        int keyLength = ValueEncoder.decodeInt(StreamHelper.readBytes(stream, 4L), 0);
        // The length is checked against the bytes left in the stream before reading. For example,
        // with 8 bytes remaining, a length of 12 throws IcnsException, and a negative length is
        // refused as well.
        if (keyLength < 0 || keyLength > stream.getLength() - stream.getPosition()) {
            throw new IcnsException("The data length exceeds the remaining block size");
        }
        icon32.setData(StreamHelper.readBytes(stream, keyLength));
        return icon32;
    }
}
