/*
 * Package-private mutable per-block record of recent-value arrays, bit counters, block counters
 * and a tree array.
 */
package app.codec.state;

final class BlockState {
  /**
   * Each recent array starts as three zeros, so indexes 0 to 2 can be used at once.
   */
  public int[] recentDistances = new int[]{0, 0, 0};
  public int[] recentLengths = new int[]{0, 0, 0};
  public int[] recentLiterals = new int[]{0, 0, 0};
  public int[] recentPositions = new int[]{0, 0, 0};

  public long bitOffset = 0L;
  public long bitCount = 0L;

  public int blockLength = 0;
  public int numBlockTypes = 0;
  public int blockType = 0;
  public int treeCount = 0;

  public TreeNode[] trees = null;

  public BlockState() {
  }
}
