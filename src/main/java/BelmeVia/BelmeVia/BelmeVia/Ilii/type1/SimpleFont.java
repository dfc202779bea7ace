package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * A simple font: one byte per character code.
 */
public interface SimpleFont extends Type1Font
{
}
