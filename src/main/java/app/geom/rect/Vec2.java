/*
 * Read-only float coordinates, implemented by ChannelInfo.
 */
package app.geom.rect;

/**
 * A point or vector in floating point.
 */
public interface Vec2
{
    float getX();

    float getY();
}
