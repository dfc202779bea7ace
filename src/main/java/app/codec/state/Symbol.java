/*
 * A flag and an int value, false and zero until a caller sets them.
 */
package app.codec.state;

final class Symbol {
  public boolean isLiteral = false;
  public int value = 0;

  public Symbol() {
  }
}
