/*
 * Marks format id 0 as a format no data ever matches: canConvert always answers false and
 * createConverter always throws NotSupportedError. All three methods are final, so subclasses
 * cannot change this.
 */
package app.geom.runtime.system.converters;

import app.geom.rect.ByteOutputBuffer;
import app.geom.rect.CanvasTarget;
import app.geom.rect.ConverterDescriptor;
import app.geom.rect.ImageConverter;
import app.tree.runtime.system.types.NotSupportedError;

/**
 * A registry slot for a format the code holds no image class for (format id 0): it accepts no
 * data.
 */
abstract class UnknownFormatConverter extends ConverterDescriptor {
    @Override
    public final long getId() { return 0L; }

    @Override
    public final boolean canConvert(ByteOutputBuffer buffer, CanvasTarget target) { return false; }

    @Override
    public final ImageConverter createConverter() {
        throw new NotSupportedError("No image class exists for this format.");
    }
}
