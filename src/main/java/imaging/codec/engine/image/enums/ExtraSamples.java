/*
 * Int codes for TIFF tag 338: associated alpha is premultiplied into the colour samples, and
 * unassociated alpha is not.
 */
package imaging.codec.engine.image.enums;

/**
 * TIFF ExtraSamples tag (338) values.
 */
public final class ExtraSamples
{
    public static final int UNSPECIFIED = 0;
    public static final int ASSOCIATED_ALPHA = 1;
    public static final int UNASSOCIATED_ALPHA = 2;

    private ExtraSamples() { }
}
