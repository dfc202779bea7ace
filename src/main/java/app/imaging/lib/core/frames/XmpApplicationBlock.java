/*
 * Reads and writes a GIF application extension. Ordinary blocks keep their payload as the joined
 * sub-block contents and write it back split into sub-blocks. A block whose name and
 * authentication code mark it as XMP keeps its bytes raw, including the length bytes met while
 * reading, so the packet and its trailer come back unchanged.
 */
package app.imaging.lib.core.frames;

import app.asyncstream.AsyncStream;
import app.geom.rect.ByteOutputBuffer;
import app.gif.image.Callback;
import app.imaging.engine.core.io.DataStream;
import app.imaging.lib.core.internal.common.gifformat.GifIo;
import app.imaging.lib.core.internal.common.text.ByteEncoderFactory;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * GIF application extension block (21 FF): an 8-character name, a 3-byte authentication code and
 * the data. An XMP block ("XMP Data", "XMP") keeps its data raw, ended by the 257-byte magic
 * trailer, so readers that walk sub-blocks skip it.
 */
public final class XmpApplicationBlock implements Callback {
    private static final byte[] MAGIC_TRAILER = magicTrailer();
    private String name = "";
    private byte[] authCode = new byte[3];
    private byte[] data = new byte[0];

    public XmpApplicationBlock() {
    }

    /** Reads the block from its label bytes on. */
    public static XmpApplicationBlock read(ByteOutputBuffer in) {
        // Skips the 21 FF introducer and label.
        GifIo.readBytes(in, 2);
        int size = GifIo.readByte(in);
        byte[] id = GifIo.readBytes(in, size);
        XmpApplicationBlock block = new XmpApplicationBlock();
        // The first eight identifier bytes are the name and the rest the authentication code; an
        // identifier shorter than 8 gives a short name and an empty code.
        block.name = new String(id, 0, Math.min(8, size), java.nio.charset.StandardCharsets.US_ASCII);
        block.authCode = Arrays.copyOfRange(id, Math.min(8, size), size);
        if (block.isXmp()) {
            // raw bytes: every byte up to the terminator the sub-block walk ends on
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            int length;
            // Each length byte is kept with its bytes, so the XMP packet and trailer are kept as
            // they appeared. The final 0 is not kept, because invoke writes it back.
            while ((length = GifIo.readByte(in)) != 0) {
                raw.write(length);
                raw.write(GifIo.readBytes(in, length), 0, length);
            }
            block.data = raw.toByteArray();
        } else {
            block.data = GifIo.readSubBlocks(in);
        }
        return block;
    }

    @Override
    public void invoke(DataStream stream) {
        stream.writeByte((byte) 0x21);
        stream.writeByte((byte) 0xFF);
        // copyOf pads with zeros or cuts to exactly 8 bytes, and the code to 3, so the size byte
        // of 11 always matches.
        byte[] id = Arrays.copyOf(ByteEncoderFactory.getInstance().encode(name), 8);
        stream.writeByte((byte) 11);
        stream.write(id, 0, 8);
        stream.write(Arrays.copyOf(authCode, 3), 0, 3);
        if (isXmp()) {
            stream.write(data, 0, data.length);
            // Data read from a file already ends with the trailer, so it is appended only when
            // missing and never twice.
            if (!endsWithTrailer()) stream.write(MAGIC_TRAILER, 0, MAGIC_TRAILER.length);
            stream.writeByte((byte) 0);
        } else {
            GifIo.writeSubBlocks(stream, data);
        }
    }

    private boolean isXmp() {
        return "XMP Data".equals(name) && Arrays.equals(authCode, ByteEncoderFactory.getInstance().encode("XMP"));
    }

    private boolean endsWithTrailer() {
        int start = data.length - MAGIC_TRAILER.length;
        return start >= 0 && Arrays.equals(Arrays.copyOfRange(data, start, data.length), MAGIC_TRAILER);
    }

    /** 01 FF FE ... 01 00: any sub-block length read inside it jumps to the byte after it. */
    private static byte[] magicTrailer() {
        byte[] t = new byte[257];
        t[0] = 1;
        // The bytes after the leading 01 count down from FF to 01, and the last byte stays 0;
        // landing on the FF at index 1 skips 255 bytes to reach the terminator written after the
        // trailer.
        for (int k = 1; k < 256; k++) t[k] = (byte) (256 - k);
        return t;
    }

    public String getName() { return name; }

    public void setName(String value) { this.name = value; }

    public byte[] getAuthCode() { return authCode; }

    public void setAuthCode(byte[] value) { this.authCode = value; }

    public byte[] getData() { return data; }

    public void setData(byte[] value) { this.data = value; }
}
