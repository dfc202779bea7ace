package lib.pdf.core.text.model;

/**
 * Font-wide data of a font as the font model gives it: its descriptor or its bounding box.
 */
public interface FontData
{
}
