package app.render.emfplus.brush;

import app.render.emfplus.diagnostics.ColorMath;
import app.render.emfplus.diagnostics.KeywordNormalizer;
import app.render.emfplus.graphics.Font;
import app.render.emfplus.text.BlockCipherEngine;
import app.scene.model.ExtraRecord;

/**
 * Builds concrete {@code Font} instances from EMF+ font descriptors.
 */
public final class FontFactory {

    /**
     * Creates a font using generic EMF+ font metadata.
     *
     * @param descriptor the EMF+ font descriptor
     * @return a {@link Font} instance representing the requested font
     */
    public static Font createFont(ExtraRecord descriptor) {
        String family = KeywordNormalizer.normalize(descriptor.getLabel());
        // The returned order is not used.
        descriptor.getOrder();
        float emSize = ColorMath.normalizeWeight(descriptor.getWeight());
        // Each of the low four priority bits sets the same bit in style, so priority 0x05 gives
        // style 5. Higher bits are dropped.
        int style = 0x00000000;
        if ((descriptor.getPriority() & 0x01) == 0x01) style |= 1;
        if ((descriptor.getPriority() & 0x02) == 0x02) style |= 2;
        if ((descriptor.getPriority() & 0x08) == 0x08)  style |= 8;
        if ((descriptor.getPriority() & 0x04) == 0x04) style |= 4;
        return BlockCipherEngine.getInstance().create(family, emSize, style);
    }
}
