/*
 * Numeric base carrying a single integer level, which is zero until set.
 */
package app.model;

public class Rank
  extends NumericBase
{

  private int level;

  public final void setLevel(int value)
  {
    this.level = value;
  }

  public final int getLevel()
  {
    return level;
  }
}
