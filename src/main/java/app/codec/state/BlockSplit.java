/*
 * Package-private mutable holder for a group array and eleven int counters, all public; the array
 * starts null and every counter zero.
 */
package app.codec.state;

final class BlockSplit {
  public BlockGroup[] groups;
  public int typeCount = 0;
  public int lengthCount = 0;
  public int maxLength = 0;
  public int numSymbols = 0;
  public int alphabetSize = 0;
  public int maxSymbol = 0;

  public int bitDepth = 0;
  public int codeCount = 0;
  public int firstCode = 0;
  public int lastCode = 0;
  public int total = 0;

  public BlockSplit() {
  }
}
