/*
 * Base type of tree nodes, with a grouping test used when collecting nodes: a tag of any of four
 * kinds counts as one group.
 */
package app.tree;

import app.core.tree.Tag.Kind06;
import app.core.tree.Tag.Kind08;
import app.core.tree.Tag.Kind09;
import app.core.tree.Tag.Kind12;

// Base of the node kinds; Collector matches visited nodes against a tag.
public class Tag
{
  // Kind06, Kind08, Kind09 and Kind12 form one group: a tag of any of them collects all four.
  public static boolean isGroup(Tag tag)
  {
    return tag instanceof Kind06 || tag instanceof Kind08 || tag instanceof Kind09 || tag instanceof Kind12;
  }
}
