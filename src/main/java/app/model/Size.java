/*
 * Integer width and height on a numeric base; both are zero until set and are stored without range
 * checks.
 */
package app.model;

public class Size
  extends NumericBase
{

  private int width;
  private int height;

  public final int getWidth()
  {
    return width;
  }

  public final int getHeight()
  {
    return height;
  }

  public final void setWidth(int width)
  {
    this.width = width;
  }

  public final void setHeight(int height)
  {
    this.height = height;
  }
}
