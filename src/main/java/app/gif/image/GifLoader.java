/*
 * Reads a GIF block by block. After the header it peeks one byte per block and stops at the end of
 * the data or at the trailer; otherwise it rewinds and lets the matching handler parse the block
 * into a Callback through its own buffer. Every block is kept in file order. Graphics control
 * blocks hand their transparent index to the next frame, NETSCAPE application blocks switch on the
 * header's loop flag, and the result records whether the trailer was seen.
 */
package app.gif.image;

import app.geom.rect.BaseImage;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.ColorModel;
import app.geom.rect.ImageConverter;
import app.imaging.engine.core.impl.base.handlers.ExtensionBlock;
import app.imaging.engine.core.io.DataStream;
import app.imaging.lib.core.errors.StateException;
import app.imaging.lib.core.frames.GifFrame;
import app.imaging.lib.core.frames.XmpApplicationBlock;
import app.imaging.lib.core.internal.common.gifformat.GifHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads a GIF image: the header, then each block through the block loader its label selects,
 * up to the trailer. A graphics control block sets the transparent index of the next frame; the
 * first frame becomes the active one.
 */
public final class GifLoader implements ImageConverter {
    @Override
    public BaseImage load(ByteOutputBuffer buffer) {
        DataStream data = buffer.getBuffer();
        GifHeader header = GifHeader.read(buffer);
        ColorModel palette = header.getColorModel();
        List<Callback> blocks = new ArrayList<Callback>();
        GifFrame active = null;
        int transparent = -1;
        boolean trailer = false;
        while (true) {
            long start = data.getPosition();
            int next = data.readByte();
            // A negative read means the data ended without a trailer; the image is still built,
            // with trailer false.
            if (next < 0) break;
            if (next == 0x3B) {
                trailer = true;
                break;
            }
            // Rewinds so that the handler lookup and the block reader see the block from its
            // introducer byte on.
            data.setPosition(start);
            HandlerFactory handler = HandlerRegistry.findHandler(data);
            if (handler == null) throw new StateException("Unknown GIF block 0x" + Integer.toHexString(next) + ".");
            ByteOutputBuffer blockBuffer = new ByteOutputBuffer(data);
            Callback block;
            try {
                block = handler.createCallback(blockBuffer, palette);
            } finally {
                // The block buffer is closed even when parsing throws.
                blockBuffer.close();
            }
            if (block instanceof ExtensionBlock && ((ExtensionBlock) block).getLabel() == 0xF9) {
                transparent = ((ExtensionBlock) block).getTransparentIndex();
            } else if (block instanceof GifFrame) {
                ((GifFrame) block).setTransparentIndex(transparent);
                // Resetting makes the index apply to one frame only: control(5), frame A, frame B
                // gives A index 5 and B index -1.
                transparent = -1;
                if (active == null) active = (GifFrame) block;
            } else if (block instanceof XmpApplicationBlock && "NETSCAPE".equals(((XmpApplicationBlock) block).getName())) {
                header.setLoopExtension(true);
            }
            blocks.add(block);
        }
        return GifImage.create(header, blocks.toArray(new Callback[0]), palette, trailer, active);
    }
}
