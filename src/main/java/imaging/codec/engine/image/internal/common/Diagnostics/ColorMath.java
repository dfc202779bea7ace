/*
 * Forwards pow and min unchanged to java.lang.Math; the class holds no state and cannot be
 * instantiated.
 */
package imaging.codec.engine.image.internal.common.Diagnostics;

/**
 * Math helpers of the directory code.
 */
public final class ColorMath
{
    private ColorMath() { }

    public static double pow(double a, double b) { return Math.pow(a, b); }

    public static int min(int a, int b) { return Math.min(a, b); }
}
