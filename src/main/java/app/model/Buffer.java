/*
 * Cell holding a byte array and a Timer reader. The reader is created up front, bytes stays null
 * until set, and both accessors pass references without copying.
 */
package app.model;

import app.codec.model.Timer;

public class Buffer
  extends IntCell
{

  private Timer reader;
  private byte[] bytes;

  public Buffer()
  {
    super();
    this.reader = new Timer();
  }

  public final Timer getReader()
  {
    return reader;
  }

  public final byte[] getBytes()
  {
    return bytes;
  }

  public final void setBytes(byte[] bytes)
  {
    this.bytes = bytes;
  }

  public final void setReader(Timer reader)
  {
    this.reader = reader;
  }
}
