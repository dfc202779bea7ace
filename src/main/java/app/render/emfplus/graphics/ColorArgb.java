/*
 * An immutable 32-bit ARGB colour.
 */
package app.render.emfplus.graphics;

/**
 * A 32-bit ARGB colour.
 */
public final class ColorArgb
{
    private final int argb;

    public ColorArgb(int argb) { this.argb = argb; }

    public int getArgb() { return argb; }

    /**
     * Two colours are equal when their packed ints are equal, and the int also serves as the hash.
     */
    @Override public boolean equals(Object o) { return o instanceof ColorArgb && ((ColorArgb) o).argb == argb; }

    @Override public int hashCode() { return argb; }
}
