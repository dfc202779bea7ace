/*
 * Pairs a context id and symbol count with a freshly created ByteWriter.
 */
package app.codec.state;

final class ContextState {
  public int contextId = 0;
  public int symbolCount = 0;
  public ByteWriter byteWriter = new ByteWriter();

  public ContextState() {
  }
}
