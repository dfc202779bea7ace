/*
 * Integer bounding box with min and max coordinates, a depth, and origin and corner handles. The
 * handles are copied on both get and set, so callers never share the stored instances. The
 * coordinates are stored without ordering checks, so min may exceed max.
 */
package app.model;

import app.geom.rect.HandleRef;

public class Bounds
  extends NumericBase
{

  private int minX;
  private int minY;
  private int maxX;
  private int maxY;
  private HandleRef origin;
  private HandleRef corner;
  private int depth;

  public Bounds()
  {
    super();
    // Both handles start as fresh instances, so the getters can copy them before any setter runs.
    this.origin = new HandleRef();
    this.corner = new HandleRef();
  }

  public final int getMinX()
  {
    return minX;
  }

  public final void setMinY(int minY)
  {
    this.minY = minY;
  }

  public final int getDepth()
  {
    return depth;
  }

  public final int getMaxY()
  {
    return maxY;
  }

  public final void setCorner(HandleRef corner)
  {
    this.corner = corner.copy();
  }

  public final void setMaxX(int maxX)
  {
    this.maxX = maxX;
  }

  public final void setMinX(int minX)
  {
    this.minX = minX;
  }

  public final HandleRef getOrigin()
  {
    return origin.copy();
  }

  public final int getMinY()
  {
    return minY;
  }

  public final HandleRef getCorner()
  {
    return corner.copy();
  }

  public final void setDepth(int depth)
  {
    this.depth = depth;
  }

  public final void setMaxY(int maxY)
  {
    this.maxY = maxY;
  }

  public final void setOrigin(HandleRef origin)
  {
    this.origin = origin.copy();
  }

  public final int getMaxX()
  {
    return maxX;
  }
}
