package app.core.lib.platform.render.impl.util;

/**
 * The platform line separator.
 */
public final class LineSeparator
{
    private LineSeparator() { }

    public static String lineSeparator() { return System.lineSeparator(); }
}
