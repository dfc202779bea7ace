/*
 * Looks the mode up by ordinal, so 1 is Multiply; a number outside 0 to 15 throws
 * ArrayIndexOutOfBoundsException.
 */
package app.tree;

// Image options chosen by the number of the blend mode (0 is Normal).
public final class Placement extends ImageOptions
{
    public Placement(int blendMode)
    {
        super(BlendMode.values()[blendMode]);
    }
}
