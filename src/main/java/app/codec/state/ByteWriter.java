/*
 * Pairs a write position, starting at zero, with its own freshly built CodeState.
 */
package app.codec.state;

final class ByteWriter {
  public int position = 0;
  public CodeState table = new CodeState();

  public ByteWriter() {
  }
}
