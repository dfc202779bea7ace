/*
 * Reports the host OS as a code derived from os.name, and the default Windows fonts folder.
 */
package app.graphics.engine.internal.platform;

import java.util.Locale;

/**
 * Facts about the operating system the library runs on.
 */
public final class PlatformInfo
{
    private PlatformInfo()
    {
    }

    /**
     * 0 = Windows, 1 = Unix/Linux, 2 = macOS, 3 = OS/400.
     */
    public static int getOsType()
    {
        // Lowercasing with Locale.ROOT keeps the prefix checks independent of the default locale;
        // a missing property becomes "" and so gives code 1.
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (os.startsWith("windows"))
        {
            return 0;
        }
        if (os.startsWith("mac"))
        {
            return 2;
        }
        if (os.contains("os/400"))
        {
            return 3;
        }
        // Any name not matched above, for example "SunOS", reports 1.
        return 1;
    }

    /**
     * The Windows fonts folder: %WINDIR%\Fonts.
     */
    public static String getDefaultFontsFolder()
    {
        String windir = System.getenv("WINDIR");
        // Falls back to a fixed default when WINDIR is unset; the separator is always a backslash,
        // whatever the OS.
        return (windir != null ? windir : "C:\\Windows") + "\\Fonts";
    }
}
