/*
 * With the feature gate on and a frame that requires transforms, pixels filled into a GifFrame
 * read back unchanged. PacketDecoder reads 0 both from the frame and from a CanvasTarget wrapping
 * it.
 */
package app.imaging.sdk.core.internal.shared.rendering;

import app.geom.rect.CanvasTarget;
import app.geom.rect.IntRect;
import app.imaging.lib.core.frames.GifFrame;
import app.render.bridge.PacketDecoder;
import imaging.buffer.ColorLookup;
import imaging.buffer.FeatureGate;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EvaluationPathTest {
    @Test
    void unstampedWritesPassUnchanged() {
        GifFrame frame = new GifFrame(0, 0, 2, 1, new ColorLookup(new int[] {0xFF000000, 0xFFFFFFFF}), true, false);
        assertTrue(TransformSupport.isRequired(frame));
        assertTrue(FeatureGate.isEnabled());
        assertEquals(0, PacketDecoder.readIntValue(frame));
        frame.fillPixels(new IntRect(0, 0, 2, 1), new int[] {0xFFFFFFFF, 0xFF000000});
        // The two pixels come back exactly as written and in the same order.
        assertArrayEquals(new int[] {0xFFFFFFFF, 0xFF000000}, frame.getPixels(new IntRect(0, 0, 2, 1)));
        assertEquals(0, PacketDecoder.readIntValue(new CanvasTarget(frame)));
    }
}
