/*
 * Shared helpers for readers of blocks laid out as a 4-byte key length, the key, and a 4-byte type
 * code. Subclass canRead methods call hasValidBlock and then readTypeCode on the same stream.
 * Their read methods call readIcon, which checks the code again and throws IcnsException on a
 * mismatch.
 */
package app.image.icns.read;

import app.imaging.lib.core.errors.IcnsException;
import app.geom.rect.ByteOutputBuffer;
import imaging.buffer.ValueEncoder;
import app.imaging.lib.core.internal.impl.diagnostics.KeywordNormalizer;
import app.imaging.lib.core.internal.impl.diagnostics.TypeDescriptor;
import app.imaging.lib.core.internal.impl.streams.StreamHelper;
import app.imaging.lib.core.model.ObjectReader;
import app.imaging.lib.core.model.PdfType;

/**
 * Base reader for blocks identified by a key and a 4-byte OSType code.
 */
public abstract class AbstractIcnsReader implements ObjectReader {

    /**
     * Reads the key, checks the OSType code and returns the key.
     */
    static PdfType readIcon(ByteOutputBuffer stream, TypeDescriptor expected, int type) {
        PdfType icon  = new PdfType(StreamHelper.readInt(stream));
        int ostype = ValueEncoder.decodeInt(StreamHelper.readBytes(stream, 4L), 0);

        if (ostype != type) {
            throw new IcnsException(KeywordNormalizer.format("The OSType key does not correspond to the specified ", expected.describe()));
        }

        return icon;
    }

    /**
     * Reads the next 4-byte block type.
     */
    static int readTypeCode(ByteOutputBuffer stream) {
        byte[] bytes = new byte[4];
        // On a short read the result is 0, which matches none of the codes the subclasses compare
        // against, so their canRead fails.
        if (stream.read(bytes) == 4) {
            return ValueEncoder.decodeInt(bytes, 0);
        }

        return 0;
    }

    /**
     * Verifies that a complete block header and payload are present.
     */
    static boolean hasValidBlock(ByteOutputBuffer stream) {
        byte[] buff = new byte[4];
        int bytes = stream.read(buff);
        if (bytes == 4) {
            int keyLength = ValueEncoder.decodeInt(buff, 0);
            // An empty key passes only if four further bytes can still be read.
            if (keyLength == 0) {
                if (stream.read(buff) == 4) {
                    return true;
                }
            } else {
                long length = stream.getPosition() + keyLength;
                // For example, at position 10 with keyLength 20 and stream length 25, the end
                // would be 30, which exceeds 25, so the block is refused.
                if (keyLength < 0 || length > stream.getLength()) {
                    return false;
                }

                long curPos = stream.getPosition();
                long finPos = stream.seek(keyLength, 1);
                // The seek must land exactly keyLength bytes ahead, or the block counts as
                // incomplete.
                if (finPos == (curPos + keyLength)) {
                    return true;
                }
            }
        }

        return false;
    }
}
