/*
 * Package-private mutable holder for an encoder array and twelve int counters; every counter
 * starts at zero and encoders at null.
 */
package app.codec.state;

final class BlockGroup {
  public EncoderState[] encoders;
  public int numSlots = 0;
  public int slotSize = 0;
  public int slotCount = 0;
  public int maxSlots = 0;
  public int lastSlot = 0;
  public int slotBits = 0;
  public int limit = 0;
  public int stride = 0;
  public int offset = 0;
  public int length = 0;
  public int capacity = 0;
  public int cursor = 0;

  public BlockGroup() {
  }
}
