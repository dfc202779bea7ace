package lib.pdf.core.text.model;

/**
 * A font program (the glyph outlines and metrics a font dictionary refers to).
 */
public abstract class FontProgram
{
}
