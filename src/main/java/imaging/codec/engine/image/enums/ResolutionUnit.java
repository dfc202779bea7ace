/*
 * Holds the three defined ResolutionUnit codes as int constants, in a class that cannot be
 * instantiated.
 */
package imaging.codec.engine.image.enums;

/**
 * TIFF ResolutionUnit tag (296) values.
 */
public final class ResolutionUnit
{
    public static final int NONE = 1;
    public static final int INCH = 2;
    public static final int CENTIMETER = 3;

    private ResolutionUnit() { }
}
