/*
 * Connects a start handle and an end handle, each with an index and a short code. The handles are
 * copied on every get and set, so a caller's HandleRef is never stored or handed out. Indices and
 * codes are stored as given.
 */
package app.model;

import app.geom.rect.HandleRef;

public class Link
  extends NumericBase
{

  private HandleRef start;
  private HandleRef end;
  private int startIndex;
  private int endIndex;
  private short startCode;
  private short endCode;

  public Link()
  {
    super();
    // Both handles begin as fresh instances, so getStart and getEnd can copy them before any
    // setter runs.
    this.start = new HandleRef();
    this.end = new HandleRef();
  }

  public final HandleRef getStart()
  {
    return start.copy();
  }

  public final void setEndIndex(int endIndex)
  {
    this.endIndex = endIndex;
  }

  public final short getEndCode()
  {
    return endCode;
  }

  public final short getStartCode()
  {
    return startCode;
  }

  public final void setStart(HandleRef value)
  {
    this.start = value.copy();
  }

  public final void setStartCode(short startCode)
  {
    this.startCode = startCode;
  }

  public final void setEndCode(short endCode)
  {
    this.endCode = endCode;
  }

  public final int getEndIndex()
  {
    return endIndex;
  }

  public final int getStartIndex()
  {
    return startIndex;
  }

  public final void setStartIndex(int startIndex)
  {
    this.startIndex = startIndex;
  }

  public final void setEnd(HandleRef value)
  {
    this.end = value.copy();
  }

  public final HandleRef getEnd()
  {
    return end.copy();
  }
}
