/*
 * Holds a flag, a dirty marker and the Origin given at construction; debugEnabled is static, so
 * one value serves every instance.
 */
package app.tree;

public final class Flagged extends Annotated
{
  private static boolean debugEnabled;
  private boolean flagged;
  private boolean dirty = false;
  private Origin source;

  public Flagged(Origin source)
  {
    this.source = source;
  }

  public static boolean getDebugEnabled()
  {
    return debugEnabled;
  }

  public final boolean isFlagged()
  {
    return flagged;
  }

  public final Origin getSource()
  {
    return source;
  }
}
