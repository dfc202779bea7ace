/*
 * 1 stores the samples interleaved per pixel, and 2 stores each sample in its own plane.
 */
package imaging.codec.engine.image.enums;

/**
 * TIFF PlanarConfiguration tag (284) values.
 */
public final class PlanarConfiguration
{
    public static final int CONTIGUOUS = 1;
    public static final int SEPARATE = 2;

    private PlanarConfiguration() { }
}
