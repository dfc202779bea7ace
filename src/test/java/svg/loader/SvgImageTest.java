/*
 * Tests the SVG image wrapper from end to end. It reads a document from bytes and resizes it by
 * wrapping the root content in a scaled group. It writes the document back as text that reloads at
 * the new size, rasterizes it, and uses a custom loader whose configure step replaces the loaded
 * text. The failure case covers null input, a root that is not svg, and render settings that have
 * no rasterization options or only default ones.
 */
package svg.loader;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.rect.AbstractRasterImage;
import com.lanvitec.lib.core.errors.ImageLoadException;
import com.lanvitec.lib.core.internal.runtime.dom.SvgDocument;
import com.lanvitec.lib.core.internal.runtime.dom.SvgGroup;
import com.lanvitec.lib.core.internal.runtime.exceptions.InvalidValueException;
import com.lanvitec.lib.core.internal.runtime.exceptions.NullArgumentException;
import com.lanvitec.lib.core.io.ByteArrayInput;
import com.lanvitec.lib.core.settings.SvgRasterizationOptions;
import image.encoder.settings.EncoderContext;
import image.encoder.settings.ListenerSettings;
import java.nio.charset.StandardCharsets;
import org.junit.jupiter.api.Test;

class SvgImageTest
{
    private static final String SVG = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"200\" height=\"100\"><rect width=\"50\" height=\"50\"/></svg>";

    private static SvgImage load(String text)
    {
        return SvgImage.fromStream(new ByteArrayInput(text.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    void loadsResizesAndWritesTheDocument()
    {
        SvgImage image = load(SVG);
        assertEquals(200, image.getWidth());
        assertEquals(100, image.getHeight());
        SvgDocument doc = image.getSvgDocument();
        assertEquals("rect", doc.getChild(0).getName());

        // Going from 200 by 100 to 100 by 50 wraps the single rect in one group with 0.5 on the
        // matrix diagonal and no translation, and sets the document width to 100.
        image.resize(100, 50, 0);
        assertEquals(100, image.getWidth());
        assertEquals(1, doc.getChildCount());
        SvgGroup group = (SvgGroup) doc.getChild(0);
        assertEquals("rect", group.getChild(0).getName());
        assertArrayEquals(new double[]{0.5, 0, 0, 0.5, 0, 0}, group.getTransform().getElements());
        assertEquals(100, doc.getWidth());

        ByteArrayInput out = new ByteArrayInput();
        SvgImage.renderTo(out, image, new EncoderContext());
        String text = new String(out.toArray(), StandardCharsets.UTF_8);
        // The output shows the group as scale(0.5,0.5) before the rect, and reloading it gives 100
        // by 50, so the new size survives the write.
        assertTrue(text.contains("<g transform=\"scale(0.5,0.5)\"><rect"), text);
        SvgImage again = load(text);
        assertEquals(100, again.getWidth());
        assertEquals(50, again.getHeight());

        // loadData rasterizes at the current 100 by 50 size, so a raster root yields 5000 pixels;
        // any other root gives -1 and fails.
        image.loadData();
        assertTrue(image.isFinished());
        assertEquals(100 * 50, image.getImageRoot() instanceof AbstractRasterImage
                ? ((AbstractRasterImage) image.getImageRoot()).getPixels(new app.geom.rect.IntRect(0, 0, 100, 50)).length : -1);

        ListenerSettings settings = new ListenerSettings();
        // The input says 200 and loadDocument returns 300, but configure sets text with 400. The
        // expected 400 shows that the text set in configure is the one parsed.
        settings.setLoader(new DefaultSvgDataLoaderTest.TextLoader()
        {
            @Override
            public String loadDocument(byte[] data, int flags, String root, boolean[] decompressed)
            {
                return SVG.replace("200", "300");
            }

            @Override
            public void configure(SvgDataContext context)
            {
                context.setSourceText(SVG.replace("200", "400"));
            }
        });
        assertEquals(400, SvgImage.fromStream(new ByteArrayInput(SVG.getBytes(StandardCharsets.UTF_8)), settings).getWidth());
    }

    @Test
    void badInputAndOptionsAreRejected()
    {
        assertThrows(NullArgumentException.class, () -> SvgImage.fromStream(null));
        // An html root is not SVG and fails the load.
        assertThrows(ImageLoadException.class, () -> load("<html/>"));
        EncoderContext context = new EncoderContext();
        assertThrows(InvalidValueException.class, () -> SvgImage.render(new ByteArrayInput(), null, context));
        context.setRasterizationOptions(new SvgRasterizationOptions());
        // With default rasterization options the render still fails, now with the page size
        // message.
        InvalidValueException e = assertThrows(InvalidValueException.class, () -> SvgImage.render(new ByteArrayInput(), null, context));
        assertEquals("Page size incorrect.", e.getMessage());
    }
}
