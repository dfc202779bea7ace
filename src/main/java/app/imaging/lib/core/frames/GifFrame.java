/*
 * Reads, holds and writes one GIF image descriptor. read parses the descriptor fields, the
 * optional local colour table and the LZW data, then decodes with GifLzw and undoes interlacing.
 * invoke writes the same layout back, interlacing and encoding the indices again. The index array
 * is the state everything shares: writePixels maps ARGB into it through the palette, FramePixels
 * reads it back as ARGB or raw bytes, and setPixelValue replaces it with a resized copy. Width
 * times height must match the array length, which isValid checks and refresh restores.
 */
package app.imaging.lib.core.frames;

import app.geom.rect.AbstractRasterImage;
import app.geom.rect.ArgbColor;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.geom.rect.DrawTarget;
import app.geom.rect.IntPoint;
import app.geom.rect.IntRect;
import app.geom.rect.PixelBuffer;
import app.geom.rect.PixelFormat;
import app.geom.rect.PixelHandler;
import app.geom.rect.ScanlineHandler;
import app.gif.image.Callback;
import app.imaging.engine.core.io.DataStream;
import app.imaging.lib.core.errors.StateException;
import app.imaging.lib.core.internal.common.gifformat.GifIo;
import app.imaging.lib.core.internal.common.gifformat.ColorTableWriter;
import app.imaging.lib.core.internal.common.exceptions.ArgumentException;
import app.imaging.lib.core.raster.RefreshableBlock;
import app.imaging.sdk.core.palette.PaletteData;

/**
 * GIF frame (image descriptor 2C): its place on the logical screen, its palette (local, or the
 * global one it was made with), its palette indices and its transparent index. The indices are
 * stored row by row; the data is LZW coded, interlaced rows in the four-pass order.
 */
public final class GifFrame extends AbstractRasterImage implements Callback, RefreshableBlock {
    /**
     * Each pair is a start row and a step for one interlace pass; for a 10-row frame the passes
     * take rows 0 and 8, then 4, then 2 and 6, then 1, 3, 5, 7 and 9, so every row is used once.
     */
    private static final int[][] PASSES = {{0, 8}, {4, 8}, {2, 4}, {1, 2}};
    private final int left;
    private final int top;
    private int width;
    private int height;
    private final boolean localTable;
    private final boolean interlaced;
    /**
     * -1 marks no transparent index; any value from 0 up counts as transparent for isTransparent
     * and the pixel readers.
     */
    private int transparentIndex = -1;
    private byte[] indices;

    public GifFrame(int left, int top, int width, int height, ColorModel palette, boolean localTable, boolean interlaced) {
        super(palette);
        if (width <= 0 || height <= 0) throw new ArgumentException("size", "The frame size should be positive.");
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.localTable = localTable;
        this.interlaced = interlaced;
        // A new frame starts with every index 0; read replaces the array with the decoded data.
        this.indices = new byte[width * height];
        setRequiredRenderer(new FramePixels(this));
    }

    /** Reads the frame from its separator byte on; without a local table it takes the palette given. */
    public static GifFrame read(ByteOutputBuffer in, ColorModel globalPalette) {
        // Skips the 2C separator byte.
        GifIo.readByte(in);
        int x = GifIo.readShort(in);
        int y = GifIo.readShort(in);
        int w = GifIo.readShort(in);
        int h = GifIo.readShort(in);
        int packed = GifIo.readByte(in);
        // In the packed byte, bit 0x80 marks a local table and 0x40 interlacing. The low three
        // bits n give a table of 1 << (n + 1) entries, so n = 7 means 256 colours.
        boolean local = (packed & 0x80) != 0;
        ColorModel palette = local ? ColorTableWriter.readTable(in, 1 << ((packed & 7) + 1)) : globalPalette;
        GifFrame frame = new GifFrame(x, y, w, h, palette, local, (packed & 0x40) != 0);
        int minCodeSize = GifIo.readByte(in);
        // Asking for exactly w * h indices gives a full-size array even when the data runs short,
        // which deinterlace relies on.
        byte[] decoded = GifLzw.decode(GifIo.readSubBlocks(in), minCodeSize, w * h);
        frame.indices = frame.interlaced ? frame.deinterlace(decoded) : decoded;
        return frame;
    }

    @Override
    public void invoke(DataStream stream) {
        stream.writeByte((byte) 0x2C);
        GifIo.writeShort(stream, left);
        GifIo.writeShort(stream, top);
        GifIo.writeShort(stream, width);
        GifIo.writeShort(stream, height);
        ColorModel palette = getColorModel();
        // The table size field and the LZW code size both come from the palette's bit count; with
        // no palette 1 bit is assumed.
        int bits = palette != null ? GifIo.tableBits(palette.getPaletteSize()) : 1;
        // Subtraction binds tighter than |, so this is 0x80 | (bits - 1), the inverse of the 1 <<
        // (n + 1) on reading. Without a local table the size bits stay 0.
        stream.writeByte((byte) ((localTable && palette != null ? 0x80 | bits - 1 : 0) | (interlaced ? 0x40 : 0)));
        if (localTable && palette != null) {
            // The table buffer wraps the frame's stream and is closed in finally, whether or not
            // writing the table throws.
            ByteOutputBuffer table = new ByteOutputBuffer(stream);
            try {
                ColorTableWriter.writeTable(table, new PaletteData(palette));
            } finally {
                table.close();
            }
        }
        // GIF requires an LZW minimum code size of at least 2, so even a 1-bit palette codes with
        // 2 bits.
        int minCodeSize = Math.max(2, bits);
        stream.writeByte((byte) minCodeSize);
        GifIo.writeSubBlocks(stream, GifLzw.encode(interlaced ? interlace() : indices, minCodeSize));
    }

    /** Rows of the interlaced data: every 8th from 0, every 8th from 4, every 4th from 2, every 2nd from 1. */
    private byte[] deinterlace(byte[] data) {
        byte[] rows = new byte[data.length];
        int source = 0;
        for (int[] pass : PASSES) {
            for (int row = pass[0]; row < height; row += pass[1]) {
                System.arraycopy(data, source, rows, row * width, width);
                source += width;
            }
        }
        return rows;
    }

    /**
     * Gathers rows in pass order into a new array for encoding, the inverse of deinterlace,
     * leaving indices row by row.
     */
    private byte[] interlace() {
        byte[] data = new byte[indices.length];
        int target = 0;
        for (int[] pass : PASSES) {
            for (int row = pass[0]; row < height; row += pass[1]) {
                System.arraycopy(indices, row * width, data, target, width);
                target += width;
            }
        }
        return data;
    }

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    public boolean isInterlaced() { return interlaced; }

    /** The transparent palette index, or -1 for none. */
    @Override
    public int getIndex() { return transparentIndex; }

    public void setTransparentIndex(int value) { this.transparentIndex = value; }

    @Override
    public boolean isTransparent() { return transparentIndex >= 0; }

    /** The colour of the transparent index, or the default colour. */
    @Override
    public ArgbColor getFrameColor() {
        ColorModel palette = getColorModel();
        // The index must also fall inside the palette, so a transparent index past its end yields
        // the default colour.
        return isTransparent() && palette != null && transparentIndex < palette.getPaletteSize()
                ? palette.getEntry(transparentIndex) : ArgbColor.getDefault();
    }

    /** Valid when the indices cover the frame and a palette is there to read them. */
    @Override
    public boolean isValid() { return getColorModel() != null && indices.length == width * height; }

    /** Rebuilds stale indices as a frame of index 0. */
    @Override
    public void refresh() {
        // Only a length mismatch triggers the rebuild, so indices that already fit are kept.
        if (indices.length != width * height) indices = new byte[width * height];
    }

    /** Resizes the frame; the pixels are resampled by nearest neighbour. */
    @Override
    public void setPixelValue(int newWidth, int newHeight, int value) {
        if (newWidth <= 0 || newHeight <= 0) throw new ArgumentException("size", "The frame size should be positive.");
        byte[] resized = new byte[newWidth * newHeight];
        for (int y = 0; y < newHeight; y++) {
            // Nearest neighbour by integer division: halving a 4-row frame takes source rows 0 and
            // 2, and doubling 2 columns takes columns 0, 0, 1, 1.
            int sy = y * height / newHeight;
            for (int x = 0; x < newWidth; x++) resized[y * newWidth + x] = indices[sy * width + x * width / newWidth];
        }
        indices = resized;
        // The size fields change only after resampling, because the loop reads the old width and
        // height.
        width = newWidth;
        height = newHeight;
        setModified(true);
    }

    @Override
    protected void writePixels(IntRect area, int[] argb) {
        ColorModel palette = getColorModel();
        if (palette == null) throw new StateException("The frame has no palette to store pixels with.");
        // Only the part of the area inside the frame is stored, but argb is still indexed by the
        // whole area, with row stride area.getWidth().
        IntRect clip = IntRect.intersect(area, new IntRect(0, 0, width, height));
        for (int y = clip.getY(); y < clip.getBottom(); y++) {
            for (int x = clip.getX(); x < clip.getRight(); x++) {
                int c = argb[(y - area.getY()) * area.getWidth() + x - area.getX()];
                // A fully transparent pixel maps to the transparent index when one is set, and any
                // other colour goes to whatever palette.lookupValue picks. The index is stored as
                // a byte and read back with & 0xFF, so values 0 to 255 survive.
                int index = (c >>> 24) == 0 && transparentIndex >= 0 ? transparentIndex : palette.lookupValue(c);
                indices[y * width + x] = (byte) index;
            }
        }
    }

    /** Reads the stored indices: ARGB through the palette, or the raw index bytes. */
    static final class FramePixels implements PixelHandler {
        private final GifFrame frame;

        FramePixels(GifFrame frame) {
            this.frame = frame;
        }

        @Override
        public boolean isAvailable() { return true; }

        @Override
        public void drawRegion(IntRect area, PixelBuffer buffer) {
            ColorModel palette = frame.getColorModel();
            int[] argb = new int[area.getWidth() * area.getHeight()];
            for (int y = 0; y < area.getHeight(); y++) {
                for (int x = 0; x < area.getWidth(); x++) {
                    // No clipping happens here, so the area must lie inside the frame.
                    int index = frame.indices[(area.getY() + y) * frame.width + area.getX() + x] & 0xFF;
                    // The transparent index, a missing palette or an index past the palette's end
                    // gives 0, fully transparent black. With no transparent index (-1), no stored
                    // value matches it.
                    argb[y * area.getWidth() + x] = index == frame.transparentIndex || palette == null
                            || index >= palette.getPaletteSize() ? 0 : palette.getArgb(index);
                }
            }
            buffer.process(area, argb, area.getLocation(), new IntPoint(area.getRight(), area.getBottom()));
        }

        @Override
        public DrawTarget createDataSettings() {
            DrawTarget settings = new DrawTarget();
            settings.setPixelFormat(PixelFormat.indexed8());
            // Raw rows hold one byte per pixel, so one line of the frame is width bytes.
            settings.setLineSize(frame.width);
            return settings;
        }

        @Override
        public void encodeRegion(IntRect area, DrawTarget settings, ScanlineHandler handler) {
            byte[] rows = new byte[area.getWidth() * area.getHeight()];
            for (int y = 0; y < area.getHeight(); y++) {
                // Copies each row of the area out of the frame's row-major array into a packed
                // block with stride area width.
                System.arraycopy(frame.indices, (area.getY() + y) * frame.width + area.getX(), rows, y * area.getWidth(), area.getWidth());
            }
            handler.process(area, rows, area.getLocation(), new IntPoint(area.getRight(), area.getBottom()));
        }
    }
}
