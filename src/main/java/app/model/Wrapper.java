/*
 * Cell holding one Segment, created at construction and passed by reference through the getter and
 * setter.
 */
package app.model;

import app.codec.model.Segment;

public class Wrapper
  extends IntCell
{

  private Segment holder;

  public Wrapper()
  {
    super();
    this.holder = new Segment();
  }

  public final Segment getHolder()
  {
    return holder;
  }

  public final void setHolder(Segment holder)
  {
    this.holder = holder;
  }
}
