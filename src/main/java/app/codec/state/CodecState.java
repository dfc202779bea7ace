/*
 * Mutable record tying symbol and tree arrays to count fields and a long bit position; arrays
 * start null and numbers zero.
 */
package app.codec.state;

final class CodecState {
  public Symbol[] literals;
  public Symbol[] commands;
  public HuffmanTree[] trees;
  public int literalCount = 0;
  public int commandCount = 0;
  public int distanceCount = 0;
  public int blockCount = 0;
  public int lastLength = 0;
  public int maxDistance = 0;
  public long bitPosition = 0L;

  public CodecState() {
  }
}
