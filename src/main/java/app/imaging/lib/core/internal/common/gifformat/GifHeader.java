/*
 * Reads and writes the GIF signature and logical screen descriptor. read parses the signature,
 * size, packed flags, background index and aspect byte, then loads a global colour table when the
 * flag is set. write emits the 13 signature and descriptor bytes, deriving the table flag and size
 * field from the colour model currently set. Width, height and colour model can be changed after
 * construction; background index and aspect ratio are fixed.
 */
package app.imaging.lib.core.internal.common.gifformat;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.imaging.lib.core.errors.StateException;

/**
 * GIF header and logical screen descriptor. The global colour table flag and size follow the
 * colour model set on the header.
 */
public final class GifHeader {
    /**
     * The version bytes are always written as 89a.
     */
    private static final byte[] SIGNATURE = {'G', 'I', 'F', '8', '9', 'a'};
    /**
     * Width and height are held as 16-bit shorts; values above 32767 appear negative here and are
     * read back unsigned by the getters.
     */
    private short width;
    private short height;
    private ColorModel colorModel;
    private final byte backgroundIndex;
    private final byte aspectRatio;
    /**
     * This flag is only stored by this class; read and write neither set it nor emit anything for
     * it.
     */
    private boolean loopExtension;

    public GifHeader(short width, short height, ColorModel colorModel, byte backgroundIndex) {
        this(width, height, colorModel, backgroundIndex, (byte) 0);
    }

    private GifHeader(short width, short height, ColorModel colorModel, byte backgroundIndex, byte aspectRatio) {
        this.width = width;
        this.height = height;
        this.colorModel = colorModel;
        this.backgroundIndex = backgroundIndex;
        this.aspectRatio = aspectRatio;
    }

    /** Reads the header, the screen descriptor and the global colour table when there is one. */
    public static GifHeader read(ByteOutputBuffer in) {
        // The six signature bytes are "GIF" followed by the version.
        byte[] signature = GifIo.readBytes(in, 6);
        // Only the first three bytes are checked, so any version after "GIF" is accepted.
        if (signature[0] != 'G' || signature[1] != 'I' || signature[2] != 'F') throw new StateException("Not a GIF stream.");
        // Logical width and height are little-endian 16-bit values, narrowed to short to match the
        // fields.
        short w = (short) GifIo.readShort(in);
        short h = (short) GifIo.readShort(in);
        int packed = GifIo.readByte(in);
        byte background = (byte) GifIo.readByte(in);
        byte aspect = (byte) GifIo.readByte(in);
        // Bit 7 of the packed byte is the table flag and the low three bits give the size as
        // 2^(n+1) entries: n = 7 gives 256 entries, n = 0 gives 2.
        ColorModel table = (packed & 0x80) != 0 ? ColorTableWriter.readTable(in, 1 << ((packed & 7) + 1)) : null;
        return new GifHeader(w, h, table, background, aspect);
    }

    public void write(ByteOutputBuffer out) {
        out.writeBytes(SIGNATURE);
        // Width and height go out low byte first, so a width of 300 is written as 0x2C, 0x01.
        out.writeBytes(new byte[] {(byte) width, (byte) (width >> 8), (byte) height, (byte) (height >> 8)});
        // 0x70 fills bits 4 to 6 of the packed byte, the colour-resolution field of the GIF
        // format.
        int packed = 0x70;
        // Because - binds tighter than |, this is 0x80 | (bits - 1): a 256-entry palette gives 8
        // bits, field 7, and a packed byte of 0xF7. With no colour model the flag stays clear.
        if (colorModel != null) packed |= 0x80 | GifIo.tableBits(colorModel.getPaletteSize()) - 1;
        out.writeByte((byte) packed);
        out.writeByte(backgroundIndex);
        out.writeByte(aspectRatio);
    }

    /**
     * The & 0xFF00... mask restores the unsigned value, so a stored short of -25536 reads back as
     * 40000.
     */
    public int getLogicalWidth() { return width & 0xFFFF; }

    public int getLogicalHeight() { return height & 0xFFFF; }

    /**
     * The setters replace values after construction, and the next write uses them.
     */
    public void setWidth(short value) { this.width = value; }

    public void setHeight(short value) { this.height = value; }

    public ColorModel getColorModel() { return colorModel; }

    public void setColorModel(ColorModel value) { this.colorModel = value; }

    public byte getBackgroundIndex() { return backgroundIndex; }

    public boolean hasLoopExtension() { return loopExtension; }

    /** Set by the loader when the stream holds a looping (NETSCAPE2.0) application block. */
    public void setLoopExtension(boolean value) { this.loopExtension = value; }
}
