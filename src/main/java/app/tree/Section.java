/*
 * Final Element that only forwards its path and root to Element.
 */
package app.tree;

import pdf.objectstream.Path;

public final class Section extends Element
{
  Section(Path context, Root root)
  {
    super(context, root);
  }
}
