/*
 * Abstract base giving subclasses a mutable list of Component-bounded children.
 */
package app.tree;

import app.core.tree.common.lang.collection.Component;
import java.util.ArrayList;
import java.util.List;

public abstract class ChildList<T extends Component>
{
  protected final List<T> items = new ArrayList<>();
}
