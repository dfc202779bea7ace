/*
 * Holds value and count arrays, null at first, with head and tail fields at zero.
 */
package app.codec.state;

final class Ring {
  public int[] values;
  public int[] counts;
  public int head = 0;
  public int tail = 0;

  public Ring() {
  }
}
