/*
 * Drives SvgImageRenderer through SvgRenderingStream. An in-memory SVG document is loaded and
 * rendered over a 500 by 300 rectangle into a RenderTarget backed by a byte stream. The bytes are
 * then decoded with ImageIO to check the output size. The second test hands the renderer a non-SVG
 * source and expects RenderException.
 */
package app.image.icns.write;

import static org.junit.jupiter.api.Assertions.*;

import app.asyncstream.ByteArrayStream;
import app.geom.rect.BaseSettings;
import app.geom.rect.IntRect;
import app.imaging.lib.core.exceptions.RenderException;
import app.imaging.lib.core.targets.RenderTarget;
import com.lanvitec.lib.core.io.ByteArrayInput;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import raster.emf.EmfRasterizer;
import svg.loader.SvgImage;

class SvgImageRendererTest
{
    @Test
    void rendersTheSvgImageOntoTheTarget() throws Exception
    {
        String svg = "<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"500\" height=\"300\"><rect width=\"50\" height=\"50\"/></svg>";
        SvgImage image = SvgImage.fromStream(new ByteArrayInput(svg.getBytes(StandardCharsets.UTF_8)));
        ByteArrayStream out = new ByteArrayStream();
        new SvgRenderingStream(new SvgImageRenderer(), image, null, new BaseSettings(), new IntRect(0, 0, 500, 300))
                .onRender(new RenderTarget(out));
        // ImageIO must recognise the output as an image. Its size follows the 500 by 300
        // rectangle, which matches the SVG's own width and height.
        BufferedImage png = ImageIO.read(new ByteArrayInputStream(out.toArray()));
        assertEquals(500, png.getWidth());
        assertEquals(300, png.getHeight());
    }

    @Test
    void aSourceThatIsNotSvgIsRejected()
    {
        RenderTarget target = new RenderTarget(new ByteArrayStream());
        assertThrows(RenderException.class, () -> new SvgImageRenderer().render(new EmfRasterizer(), target, new BaseSettings(), null));
    }
}
