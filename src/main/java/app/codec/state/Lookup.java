/*
 * Holds three int arrays, null until assigned, and a size starting at zero.
 */
package app.codec.state;

final class Lookup {
  public int[] codes;
  public int[] lengths;
  public int[] symbols;
  public int size = 0;

  public Lookup() {
  }
}
