/*
 * Wraps a name string unchanged; BaseFont.getBaseFont fills it from the /BaseFont entry, which is
 * empty when that entry is missing.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * The base font name of a font (the /BaseFont entry).
 */
public final class FontName
{
    private final String name;

    public FontName(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
