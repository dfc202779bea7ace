/*
 * Mutable per-encoder record holding three histogram arrays, a block-state array, a finished flag
 * and seventeen int counters.
 */
package app.codec.state;

final class EncoderState {
  /**
   * All four arrays start null, so a caller must allocate them before indexing.
   */
  public int[] literalHistogram;
  public int[] commandHistogram;
  public int[] distanceHistogram;
  public BlockState[] blockStates;
  /**
   * Starts false, with every counter below at zero.
   */
  public boolean finished = false;
  public int pos = 0;
  public int inputSize = 0;
  public int outputSize = 0;
  public int lastCopy = 0;
  public int lastFlush = 0;
  public int mask = 0;
  public int windowBits = 0;
  public int windowSize = 0;
  public int tailBits = 0;
  public int numCommands = 0;
  public int lastDistance = 0;
  public int distanceCode = 0;
  public int blockIndex = 0;
  public int numBlocks = 0;
  public int lastCommand = 0;
  public int commandCount = 0;
  public int literalCount = 0;

  public EncoderState() {
  }
}
