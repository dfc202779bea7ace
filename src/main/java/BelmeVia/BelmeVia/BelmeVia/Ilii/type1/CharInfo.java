/*
 * BaseFont.measureText fills one per code, its width already multiplied by the font size.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

/**
 * The measure of one character: its width in text space.
 */
public class CharInfo
{
    public double width;
}
