/*
 * Adds a long timestamp and short flags to a Snapshot; both are plain values that stay zero until
 * set.
 */
package app.model;

import raster.emf.Snapshot;

public final class Position
  extends Snapshot
{

  private long timestamp;
  private short flags;

  public Position()
  {
    super();
  }

  public final short getFlags()
  {
    return flags;
  }

  public final long getTimestamp()
  {
    return timestamp;
  }

  public final void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }

  public final void setFlags(short flags)
  {
    this.flags = flags;
  }
}
