package com.lanvitec.lib.core.internal.runtime.units;

import java.util.Locale;

/**
 * Converts SVG lengths; the user unit is the CSS pixel (96 per inch).
 */
public final class UnitConverter
{
    private UnitConverter() { }

    /** Pixels as user units. */
    public static double fromPixels(int pixels) { return pixels; }

    /** A length such as "10", "10px", "2in" or "5mm" in pixels; a percentage or bad text gives NaN. */
    public static double toPixels(String length)
    {
        String s = length.trim().toLowerCase(Locale.ROOT);
        String[][] units = {{"px", "1"}, {"pt", "1.3333333333"}, {"pc", "16"}, {"in", "96"}, {"cm", "37.795275591"}, {"mm", "3.7795275591"}};
        double factor = 1;
        for (String[] u : units)
        {
            if (s.endsWith(u[0]))
            {
                factor = Double.parseDouble(u[1]);
                s = s.substring(0, s.length() - 2).trim();
                break;
            }
        }
        try
        {
            return Double.parseDouble(s) * factor;
        }
        catch (NumberFormatException e)
        {
            return Double.NaN;
        }
    }
}
