/*
 * Mutable record of seven int fields for bit, code and copy state, all zero at first.
 */
package app.codec.state;

final class CodeState {
  public int bits = 0;
  public int bitsUsed = 0;
  public int codeLength = 0;
  public int symbol = 0;

  public int distance = 0;
  public int copyLength = 0;
  public int insertLength = 0;

  public CodeState() {
  }
}
