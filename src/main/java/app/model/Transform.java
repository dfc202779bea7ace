/*
 * Adds from and to handles to Model. Like the inherited rectangle, each handle is copied on get
 * and set, and both start as fresh instances.
 */
package app.model;

import app.geom.rect.HandleRef;

public class Transform
  extends Model
{

  private HandleRef from;
  private HandleRef to;

  public Transform()
  {
    super();
    this.from = new HandleRef();
    this.to = new HandleRef();
  }

  public final void setTo(HandleRef value)
  {
    this.to = value.copy();
  }

  public final HandleRef getFrom()
  {
    return this.from.copy();
  }

  public final void setFrom(HandleRef value)
  {
    this.from = value.copy();
  }

  public final HandleRef getTo()
  {
    return this.to.copy();
  }
}
