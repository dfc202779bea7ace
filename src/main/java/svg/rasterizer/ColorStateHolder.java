/*
 * apply takes a new ArgbColor state; getGraphicsState returns the one currently held.
 */
package svg.rasterizer;

import app.geom.rect.ArgbColor;

/**
 * An operator that holds a colour state and takes a new one through apply.
 */
public interface ColorStateHolder {
    void apply(ArgbColor graphicsState);

    ArgbColor getGraphicsState();
}
