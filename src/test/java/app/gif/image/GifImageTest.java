/*
 * Tests a GIF image model by building a two-frame image, saving it, loading it back and checking
 * the bytes, pixels, palette, blocks and metadata, and by checking that a third-party reader
 * decodes the same bytes. The shared sample() builds the image that most tests start from, and
 * save() turns any image into a byte array. Other tests cover the raster paths (pixel reads, raw
 * buffers and scanline encoding), the lookup that picks a handler for each extension block with a
 * byte-exact rewrite, the errors for bad blocks, states and regions, and the case with no active
 * frame.
 */
package app.gif.image;

import app.geom.io.MemoryStream;
import app.geom.rect.ArgbColor;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ConverterRegistry;
import app.geom.rect.IntRect;
import app.geom.runtime.system.converters.FormatConverter01;
import app.imaging.engine.core.impl.base.handlers.ColorHandler;
import app.imaging.engine.core.impl.base.handlers.EncodedHandler;
import app.imaging.engine.core.impl.base.handlers.ExtensionBlock;
import app.imaging.engine.core.impl.base.handlers.PaletteHandler;
import app.imaging.engine.core.impl.base.handlers.PlainHandler;
import app.imaging.engine.core.impl.base.handlers.StreamHandler;
import app.imaging.lib.core.frames.GifFrame;
import app.imaging.lib.core.internal.common.gifformat.GifHeader;
import app.imaging.lib.core.metadata.Config;
import imaging.buffer.ColorLookup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class GifImageTest {
    private static final int[] GLOBAL = {0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF};
    private static final int[] LOCAL = {0xFFFFFFFF, 0xFF808080};

    /**
     * Builds a 4x3 image whose block list is a control extension, then the first frame on the
     * shared global palette with index 0 transparent, then a second frame with its own two-colour
     * palette and both flags set. Some fill values, such as 0xFF000001 and 0xFF00FE00, are not
     * exact GLOBAL entries, so later checks compare against the image's own getPixels and not
     * against these inputs.
     */
    private static GifImage sample() {
        ColorLookup palette = new ColorLookup(GLOBAL);
        GifFrame first = new GifFrame(0, 0, 4, 3, palette, false, false);
        first.setTransparentIndex(0);
        GifFrame second = new GifFrame(0, 0, 4, 3, new ColorLookup(LOCAL), true, true);
        GifImage image = GifImage.create(new GifHeader((short) 4, (short) 3, palette, (byte) 1),
                new Callback[] {ExtensionBlock.graphicsControl(10, 0), first, second}, palette, true, first);
        image.fillPixels(new IntRect(0, 0, 4, 3), new int[] {0, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF0000FF, 0xFF00FF00,
                0xFFFF0000, 0xFF000001, 0xFF00FE00, 0, 0xFF0000FF, 0xFFFF0000});
        // -1 is 0xFFFFFFFF, LOCAL[0], so every value written here is one of the two local palette
        // entries.
        second.fillPixels(new IntRect(0, 0, 4, 3), new int[] {-1, 0xFF808080, -1, -1, 0xFF808080, -1, 0xFF808080, -1, -1, -1, -1, 0xFF808080});
        // The metadata is set so the load test can check that the dc:format property survives a
        // save and reload.
        Config xmp = new Config();
        xmp.setNamespace("dc", "http://purl.org/dc/elements/1.1/");
        xmp.setProperty("dc:format", "image/gif");
        image.setConfig(xmp);
        return image;
    }

    private static byte[] save(GifImage image) {
        MemoryStream out = new MemoryStream();
        image.save(out);
        return out.toArray();
    }

    @Test
    void saveAndLoadBack() throws java.io.IOException {
        GifImage image = sample();
        assertEquals(4, image.getWidth());
        assertEquals(3, image.getBlocks().length);
        byte[] bytes = save(image);
        // A GIF file starts with the ASCII signature and ends with the 0x3B trailer byte.
        assertEquals("GIF89a", new String(bytes, 0, 6, java.nio.charset.StandardCharsets.US_ASCII));
        assertEquals(0x3B, bytes[bytes.length - 1]);
        // Pixel (3,0) is input index 3, 0xFF0000FF, so an independent decoder must see blue there.
        assertEquals(0xFF0000FF, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes)).getRGB(3, 0));

        assertTrue(ConverterRegistry.convert(new MemoryStream(bytes), null, false) instanceof GifLoader);
        assertTrue(ConverterRegistry.findById(image.getFormatVersion()) instanceof FormatConverter01);
        GifImage loaded = (GifImage) new GifLoader().load(new ByteOutputBuffer(new MemoryStream(bytes)));
        assertEquals(4, loaded.getWidth());
        assertEquals(3, loaded.getHeight());
        assertArrayEquals(GLOBAL, loaded.getColorModel().getPaletteColors());
        assertEquals(image.getBlocks().length, loaded.getBlocks().length);
        IntRect all = new IntRect(0, 0, 4, 3);
        assertArrayEquals(image.getPixels(all), loaded.getPixels(all));
        GifFrame second = (GifFrame) loaded.getBlocks()[2];
        assertTrue(second.isInterlaced());
        assertArrayEquals(((GifFrame) image.getBlocks()[2]).getPixels(all), second.getPixels(all));
        assertEquals("image/gif", loaded.getConfig().getProperty("dc:format"));
        // Saving the reloaded image must reproduce the first file byte for byte, so nothing is
        // lost or reordered on load.
        assertArrayEquals(bytes, save(loaded));
        assertTrue(loaded.isTransparent());
        // The header's background index is 1, and GLOBAL[1] is 0xFFFF0000.
        assertEquals(0xFFFF0000, loaded.getBackgroundColor().getArgb());
        Callback control = loaded.getBlocks()[0];
        // Removing the control block and inserting it at index 1 moves it from the front to just
        // after the first frame.
        loaded.removeBlock(control);
        loaded.insertBlock(1, control);
        assertSame(control, loaded.getBlocks()[1]);
    }

    @Test
    void paletteHandedToHeader() throws java.io.IOException {
        ColorLookup palette = new ColorLookup(GLOBAL);
        // The header is built with a null palette and the palette goes only to create(), so the
        // saved header must still get a global colour table from the image.
        GifImage image = GifImage.create(new GifHeader((short) 4, (short) 3, null, (byte) 0), new Callback[0], palette, true, null);
        GifFrame frame = new GifFrame(0, 0, 4, 3, palette, false, false);
        frame.fillPixels(new IntRect(0, 0, 4, 3), new int[] {0xFF000000, 0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFF0000FF, 0xFF00FF00,
                0xFFFF0000, 0xFF000000, 0xFF00FF00, 0xFF000000, 0xFF0000FF, 0xFFFF0000});
        image.addBlock(frame);
        byte[] bytes = save(image);
        // Byte 10 is the packed field of the logical screen descriptor: 0xF1 sets the global table
        // flag, colour resolution 7 and size code 1, and 2^(1+1) gives the four GLOBAL entries.
        assertEquals((byte) 0xF1, bytes[10]);
        assertEquals(0xFF0000FF, javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(bytes)).getRGB(3, 0));
        GifImage loaded = (GifImage) new GifLoader().load(new ByteOutputBuffer(new MemoryStream(bytes)));
        assertArrayEquals(GLOBAL, loaded.getColorModel().getPaletteColors());
        assertEquals(4, loaded.getWidth());
        assertEquals(3, loaded.getHeight());
        IntRect all = new IntRect(0, 0, 4, 3);
        assertArrayEquals(frame.getPixels(all), loaded.getPixels(all));
    }

    @Test
    void rasterPipeline() {
        GifImage image = sample();
        // The region x 0..1 of row 1 covers input indices 4 and 5.
        assertArrayEquals(new int[] {0xFF0000FF, 0xFF00FF00}, image.getPixels(new IntRect(0, 1, 2, 1)));
        // A 2x2 region yields 4 bytes, one palette index per pixel.
        byte[] raw = image.createRawBuffer(new IntRect(1, 0, 2, 2), image.createDataSettings());
        assertEquals(4, raw.length);
        int[] rows = new int[1];
        image.encodeRegion(new IntRect(0, 0, 4, 2), image.createDataSettings(), new app.geom.rect.ScanlineHandler() {
            @Override
            public void process(IntRect bounds, byte[] data, app.geom.rect.HandleRef a, app.geom.rect.HandleRef b, app.geom.rect.CanvasTarget t) {
            }

            @Override
            public void process(IntRect bounds, byte[] data, app.geom.rect.HandleRef a, app.geom.rect.HandleRef b) {
                rows[0] = data.length;
                // Byte 3 is pixel (3,0), 0xFF0000FF, which is GLOBAL index 3.
                assertEquals(3, data[3]);
            }
        });
        // A 4x2 region comes through as 8 bytes, so the callback got a single call holding both
        // rows.
        assertEquals(8, rows[0]);
        assertThrows(app.imaging.sdk.core.errors.ImageSizeException.class, () -> image.getPixels(new IntRect(0, 0, 50000, 50000)));
        assertThrows(app.imaging.sdk.core.internal.shared.exceptions.InvalidValueException.class,
                () -> image.encodeRegion(new IntRect(0, 0, 0, 1), image.createDataSettings(), null));
    }

    @Test
    void blockLoaders() {
        // Each array is one extension block, introduced by 0x21 and followed by a label: 0xF9
        // graphic control, 0xFE comment, 0x01 plain text and 0xFF application. Each ends with a
        // zero-length sub-block terminator.
        byte[][] blocks = {
                {0x21, (byte) 0xF9, 4, 1, 10, 0, 2, 0},
                {0x21, (byte) 0xFE, 2, 'h', 'i', 0},
                {0x21, 0x01, 12, 0, 0, 0, 0, 8, 0, 8, 0, 4, 4, 1, 0, 1, 'x', 0},
                {0x21, (byte) 0xFF, 11, 'N', 'E', 'T', 'S', 'C', 'A', 'P', 'E', '2', '.', '0', 3, 1, 0, 0, 0},
        };
        Class<?>[] expected = {ColorHandler.class, PaletteHandler.class, PlainHandler.class, StreamHandler.class};
        for (int i = 0; i < blocks.length; i++) {
            MemoryStream in = new MemoryStream(blocks[i]);
            HandlerFactory handler = HandlerRegistry.findHandler(in);
            assertEquals(expected[i], handler.getClass());
            Callback block = handler.createCallback(new ByteOutputBuffer(in), null);
            MemoryStream out = new MemoryStream();
            block.invoke(out);
            // Each block read by its handler must write back the exact bytes it was read from.
            assertArrayEquals(blocks[i], out.toArray());
        }
        // 0x2C introduces an image descriptor, and 0x77 is not a known introducer, so no handler
        // is found for it.
        assertTrue(HandlerRegistry.findHandler(new MemoryStream(new byte[] {0x2C, 0})) instanceof EncodedHandler);
        assertNull(HandlerRegistry.findHandler(new MemoryStream(new byte[] {0x77, 1})));
    }

    @Test
    void gifErrors() {
        GifImage image = sample();
        GifFrame foreign = (GifFrame) image.getBlocks()[1];
        GifImage other = GifImage.create(new GifHeader((short) 1, (short) 1, null, (byte) 0), new Callback[0], null, true, null);
        // The frame already belongs to image, so another image must refuse it.
        assertThrows(app.imaging.lib.core.internal.common.exceptions.ArgumentException.class, () -> other.addBlock(foreign));
        assertThrows(app.imaging.lib.core.internal.common.exceptions.NullArgumentException.class, () -> other.addBlock(null));
        // other has no frames, so it has no pixels to read.
        assertThrows(app.imaging.lib.core.errors.StateException.class, () -> other.getPixels(new IntRect(0, 0, 1, 1)));
        assertThrows(app.imaging.lib.core.errors.StateException.class, () -> image.setColorModel(new ColorLookup(new int[3])));
        assertThrows(app.imaging.lib.core.internal.common.exceptions.ArgumentException.class, () -> image.setPixelValue(0, 1, 0));
        assertNull(ConverterRegistry.convert(new MemoryStream(new byte[] {1, 2, 3}), null, true));
    }

    @Test
    void noActiveFrameIsNotTransparent() {
        // With a null active frame there is no transparency source, and the frame colour falls
        // back to the default.
        GifImage image = GifImage.create(new GifHeader((short) 1, (short) 1, null, (byte) 0), new Callback[0], null, true, null);
        assertFalse(image.isTransparent());
        assertFalse(ArgbColor.notEquals(ArgbColor.getDefault(), image.getFrameColor()));
    }
}
