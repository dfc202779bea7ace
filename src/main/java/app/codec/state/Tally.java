/*
 * An int count and index plus a long total, all starting at zero.
 */
package app.codec.state;

final class Tally {
  public int count = 0;
  public int index = 0;
  public long total = 0L;

  public Tally() {
  }
}
