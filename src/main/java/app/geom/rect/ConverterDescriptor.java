/*
 * Base of the format descriptors: SignatureConverter supplies the id and detection from leading
 * bytes, while FormatConverter05 implements them directly.
 */
package app.geom.rect;

/**
 * One image format: its id, its signature test and its loader.
 */
public abstract class ConverterDescriptor {
    public abstract long getId();

    public abstract boolean canConvert(ByteOutputBuffer buffer, CanvasTarget target);

    public abstract ImageConverter createConverter();
}
