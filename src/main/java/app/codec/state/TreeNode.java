/*
 * Wraps a CodecState array of children, left null until a caller assigns it.
 */
package app.codec.state;

final class TreeNode {
  public CodecState[] children;

  public TreeNode() {
  }
}
