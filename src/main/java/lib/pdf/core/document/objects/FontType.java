/*
 * Holds a PDF name string for a font subtype or encoding kind, kept as given with no checks.
 */
package lib.pdf.core.document.objects;

/**
 * A font subtype or encoding kind by its PDF name ("Type1", "TrueType", "Type3", "Type0"...).
 */
public final class FontType
{
    private final String name;

    public FontType(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}
