package app.core.lib.platform.render.impl.util;

/**
 * Number helpers of the renderer.
 */
public final class ColorMath
{
    private ColorMath() { }

    public static int min(int a, int b) { return Math.min(a, b); }
}
