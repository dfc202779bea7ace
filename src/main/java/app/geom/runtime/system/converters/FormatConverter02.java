/*
 * Detects EMF data by the record type at byte 0 and the signature at byte 40. It loads the data as
 * an EmfRasterizer bound to a stream over the buffer.
 */
package app.geom.runtime.system.converters;

import app.geom.io.Stream;
import app.geom.rect.ImageConverter;
import app.geom.runtime.system.internal.StreamContainer;
import raster.emf.EmfRasterizer;

/**
 * EMF (format id 0x1000): a header record (type 1) with the " EMF" signature at byte 40.
 */
public final class FormatConverter02 extends SignatureConverter {
    private static final byte[] RECORD = {1, 0, 0, 0};
    private static final byte[] SIGNATURE = {0x20, 0x45, 0x4D, 0x46};

    public FormatConverter02() {
        // 44 is the signature offset 40 plus its 4 bytes, so shorter data never matches.
        super(0x1000L, 44);
    }

    @Override
    boolean matches(byte[] head, int n) { return startsAt(head, n, 0, RECORD) && startsAt(head, n, 40, SIGNATURE); }

    /** The rasterizer reads its data from the stream when first used. */
    @Override
    public ImageConverter createConverter() {
        return buffer -> {
            EmfRasterizer image = new EmfRasterizer();
            // The image keeps a stream over the buffer rather than reading now, so the buffer must
            // stay usable after load returns.
            image.setContainer(StreamContainer.of(new Stream(buffer.getBuffer())));
            return image;
        };
    }
}
