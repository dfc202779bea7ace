/*
 * Checks the EMF+ conversions. A font record becomes a Font, and a Keyframe becomes an equal
 * IntRect. A rectangle mapped through a ColorSource matrix becomes a TextRun, and a ChannelInfo
 * becomes a TextLine.
 */
package app.render.emfplus.brush;

import static org.junit.jupiter.api.Assertions.*;

import app.geom.rect.ChannelInfo;
import app.geom.rect.IntRect;
import app.geom.rect.Keyframe;
import app.render.emfplus.geometry.TextLine;
import app.render.emfplus.geometry.TextRun;
import app.render.emfplus.graphics.ColorSource;
import app.render.emfplus.graphics.Font;
import app.scene.model.ExtraRecord;
import org.junit.jupiter.api.Test;

class FontAndGeometryTest
{
    @Test
    void fontRectanglesAndVectors()
    {
        ExtraRecord r = new ExtraRecord();
        r.setLabel("Arial");
        r.setWeight(-12);
        r.setPriority(0x15);
        Font f = FontFactory.createFont(r);
        assertEquals("arial", f.getFamily());
        assertEquals(12f, f.getSize());
        // Priority 0x15 sets bits 0, 2 and 4, and style 5 keeps bits 0 and 2, read as bold and
        // underline. The family is lower-cased and the weight -12 gives size 12.
        assertEquals(5, f.getStyle());
        assertTrue(f.isBold() && f.isUnderline() && !f.isItalic());

        IntRect rect = RectUtils.toRectF(new Keyframe(1, 2, 10, 20));
        assertEquals(new IntRect(1, 2, 10, 20), rect);

        TextRun run = RectUtils.createRectangle(new IntRect(0, 0, 10, 10), new ColorSource(2, 0, 0, 3, 5, 0));
        // Scaling by 2 and 3 and shifting x by 5 maps 0,0,10,10 to x 5, width 20 and height 30.
        assertEquals(5f, run.getX());
        assertEquals(20f, run.getWidth());
        assertEquals(30f, run.getHeight());

        TextLine v = ColorStop.toVector(new ChannelInfo(1.5f, -2f));
        assertEquals(1.5f, v.getX());
        assertEquals(-2f, v.getY());
    }
}
