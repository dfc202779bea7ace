/*
 * Checks which writer factory accepts which image and what the created writers emit. The samples
 * are a one-frame, two-colour GIF and a 1 by 1 vector Drawing. Each matcher is asked
 * accepts(image, settings), and create() yields a writer that runs into a MemoryStream. The null
 * factory refuses images, yet its writer still completes and writes nothing. The SVG writer throws
 * UnsupportedFeatureException for vector input.
 */
package app.image.icns.write;

import app.geom.io.MemoryStream;
import app.geom.rect.BaseImage;
import app.gif.image.Callback;
import app.gif.image.GifImage;
import app.imaging.lib.core.frames.GifFrame;
import app.imaging.lib.core.internal.common.gifformat.GifHeader;
import app.imaging.lib.core.vector.VectorImage;
import image.encoder.settings.EncoderSettings;
import imaging.buffer.ColorLookup;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WriterSelectionTest {
    /**
     * Minimal 1 by 1 image implementing VectorImage, used to separate vector acceptance from
     * raster acceptance.
     */
    static final class Drawing extends BaseImage implements VectorImage {
        @Override
        public int getWidth() { return 1; }

        @Override
        public int getHeight() { return 1; }
    }

    @Test
    void matchersPickWriters() {
        ColorLookup palette = new ColorLookup(new int[] {0xFF000000, 0xFFFFFFFF});
        GifFrame frame = new GifFrame(0, 0, 1, 1, palette, false, false);
        GifImage gif = GifImage.create(new GifHeader((short) 1, (short) 1, palette, (byte) 0), new Callback[] {frame}, palette, true, frame);
        assertTrue(new SvgImageMatcher().accepts(new Drawing(), null));
        assertFalse(new SvgImageMatcher().accepts(gif, null));
        assertFalse(new NullWriterFactory().accepts(gif, new EncoderSettings()));
        assertTrue(new IconFormatMatcher().accepts(new raster.emf.EmfRasterizer(), new image.encoder.settings.ExtraSettings()));
        assertFalse(new IconFormatMatcher().accepts(gif, new image.encoder.settings.ExtraSettings()));
        assertTrue(new IconFormatMatcher().create() instanceof IconFormatWriter);
        ShapeFormatMatcher shapes = new ShapeFormatMatcher();
        assertTrue(shapes.accepts(gif, new EncoderSettings()));
        // The shape matcher takes the GIF but refuses the vector Drawing.
        assertFalse(shapes.accepts(new Drawing(), new EncoderSettings()));
        MemoryStream out = new MemoryStream();
        shapes.create().write(gif, out, new EncoderSettings());
        // The first six bytes must be the GIF89a signature, so the shape writer emits GIF data for
        // a GIF input.
        assertEquals("GIF89a", new String(out.toArray(), 0, 6, java.nio.charset.StandardCharsets.US_ASCII));
        MemoryStream none = new MemoryStream();
        new NullWriterFactory().create().write(gif, none, null);
        // The null writer accepts null settings and leaves the stream empty.
        assertEquals(0, none.toArray().length);
        assertThrows(app.imaging.sdk.core.internal.shared.exceptions.UnsupportedFeatureException.class,
                () -> new SvgImageMatcher().create().write(new Drawing(), new MemoryStream(), null));
    }
}
