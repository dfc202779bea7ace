/*
 * Mutable record linking group and symbol info with a Tally node array, plus int counters, bounds
 * and a done flag.
 */
package app.codec.state;

import app.codec.block.GroupInfo;
import app.codec.block.SymbolInfo;

final class HuffmanTree {
  public GroupInfo group;
  /**
   * Null until a caller assigns an array.
   */
  public Tally[] nodes;
  public SymbolInfo symbol;
  public int depth = 0;
  public int maxDepth = 0;
  public int count = 0;
  public int index = 0;
  public boolean done = false;
  public int width = 0;
  public int height = 0;
  public int start = 0;
  public int end = 0;

  public int mark = 0;
  public int order = 0;

  public HuffmanTree() {
  }
}
