/*
 * Abstract holder of a Resolver, readable only within this package.
 */
package app.tree;

import app.core.tree.common.resolve.Resolver;

public abstract class Resolvable
{
  private Resolver resolver;

  final Resolver getResolver()
  {
    return this.resolver;
  }
}
