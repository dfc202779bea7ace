/*
 * Same shape as Lookup: three int arrays, null until assigned, and a zero size.
 */
package app.codec.state;

final class SymbolTable {
  public int[] codes;
  public int[] lengths;
  public int[] symbols;
  public int size = 0;

  public SymbolTable() {
  }
}
