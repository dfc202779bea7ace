/*
 * Checks that a previewed image picks one raster preview and answers width and bit depth from it.
 * The test uses a stub that lists fixed previews. It also covers a list adapter and copying render
 * options.
 */
package imaging.core;

import app.geom.rect.BaseImage;
import app.geom.rect.BaseSettings;
import app.geom.rect.ListAdapter;
import com.lanvitec.lib.internal.collections.BlockList;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PreviewedImageTest {
    /** A raster preview of a width and bit depth. */
    static final class Preview extends BaseImage {
        private final int width;
        private final int bits;

        Preview(int width, int bits) {
            this.width = width;
            this.bits = bits;
        }

        @Override
        public int getWidth() { return width; }

        @Override
        public int getHeight() { return 10; }

        @Override
        public int getBitsPerPixel() { return bits; }
    }

    /**
     * Stub image whose raster preview is whatever getBestPreview chooses from its fixed list.
     */
    static final class Previewed extends PreviewedImage {
        private final BlockList<BaseImage> previews = new BlockList<BaseImage>();

        Previewed(BaseImage... images) {
            super(false);
            for (BaseImage i : images) previews.add(i);
        }

        @Override
        public BlockList<BaseImage> getRasterImages() { return previews; }

        @Override
        public boolean hasRasterPreview() { return true; }

        @Override
        public BaseImage getRasterPreview(BaseSettings settings) { return getBestPreview(); }

        @Override
        public int getPageCount() { return 1; }

        /**
         * Left empty because no test writes pixels.
         */
        @Override
        public void setPixelValue(int width, int height, int value) {
        }
    }

    @Test
    void bestPreview() {
        BaseImage wide = new Preview(120, 8);
        // Bit depth outranks width: the 150-wide 1-bit preview loses to the 8-bit ones, and among
        // those, 120 beats 80.
        Previewed image = new Previewed(new Preview(150, 1), new Preview(80, 8), wide);
        assertSame(wide, image.getBestPreview());
        // Width and bits per pixel come from the chosen preview.
        assertEquals(120, image.getWidth());
        assertEquals(8, image.getBitsPerPixel());
        assertThrows(com.lanvitec.lib.internal.system.runtime.errors.UnsupportedFeatureException.class, () -> image.exportToEps(null));
    }

    @Test
    void listAdapterAndOptions() {
        ListAdapter list = new ListAdapter(new app.imaging.engine.core.collections.BlockList<Object>());
        // add returns 1 while the item sits at index 0, so the return value matches the new count,
        // not the index.
        assertEquals(1, list.add("a"));
        assertEquals("a", list.get(0));
        // duplicate returns a RenderOptions whose flags are 0.
        Object copy = new RenderOptions().duplicate();
        assertTrue(copy instanceof RenderOptions);
        assertEquals(0, ((RenderOptions) copy).getFlags());
    }
}
