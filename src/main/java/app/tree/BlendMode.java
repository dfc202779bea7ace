/*
 * Constant order is significant: Placement selects a mode by its ordinal, so 0 is Normal and 15 is
 * Luminosity.
 */
package app.tree;

// PDF blend modes; the constant names are the /BM names.
public enum BlendMode
{
    Normal, Multiply, Screen, Overlay, Darken, Lighten, ColorDodge, ColorBurn, HardLight, SoftLight,
    Difference, Exclusion, Hue, Saturation, Color, Luminosity
}
