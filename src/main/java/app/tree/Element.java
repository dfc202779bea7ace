/*
 * Abstract base whose second constructor forwards path and root to Base.
 */
package app.tree;

import pdf.objectstream.Path;

public abstract class Element extends Base
{
  Element()
  {
  }

  Element(Path context, Root root)
  {
    super(context, root);
  }
}
