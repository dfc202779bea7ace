/*
 * Registers the channel filter container under id 32768 with detection switched off. Its loader
 * wraps the buffer in a stream container and hands it to a new ChannelFilter.
 */
package app.geom.runtime.system.converters;

import app.geom.io.Stream;
import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ConverterDescriptor;
import app.geom.rect.ImageConverter;
import app.geom.runtime.system.internal.StreamContainer;
import com.lanvitec.engine.api.filters.ChannelFilter;

/**
 * The bitmap container of the channel filter (format id 32768). Its data starts with plain sizes
 * and no signature, so it is never detected from the bytes; findById gives its loader.
 */
public final class FormatConverter05 extends ConverterDescriptor {
    @Override
    public long getId() { return 32768L; }

    /**
     * Always false, so probing by bytes never selects this format, whatever the buffer holds.
     */
    @Override
    public boolean canConvert(ByteOutputBuffer buffer, CanvasTarget target) { return false; }

    /** The image reads its bitmap from the stream when first used. */
    @Override
    public ImageConverter createConverter() {
        return buffer -> {
            ChannelFilter image = new ChannelFilter();
            // Each load creates a new image that keeps a stream over the buffer instead of reading
            // it now.
            image.setContainer(StreamContainer.of(new Stream(buffer.getBuffer())));
            return image;
        };
    }
}
