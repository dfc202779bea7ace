/*
 * Gathers visited nodes in one list; items returns that list itself, not a copy, so visitors add
 * to it directly.
 */
package app.tree;

import java.util.ArrayList;
import java.util.List;

// Keeps the nodes a visitor collects, in visiting order.
public abstract class BaseVisitor
{
  private final List<Object> items = new ArrayList<>();

  public final List<Object> items()
  {
    return items;
  }
}
