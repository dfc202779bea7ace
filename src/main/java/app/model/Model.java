/*
 * Wraps one IntRect that is copied on get and on set, so the stored rectangle is never shared with
 * callers.
 */
package app.model;

import app.geom.rect.IntRect;

public class Model
  extends NumericBase
{

  private IntRect iterator;

  public Model()
  {
    super();
    this.iterator = new IntRect();
  }

  public final IntRect getIterator()
  {
    return iterator.copy();
  }

  public final void setIterator(IntRect iterator)
  {
    this.iterator = iterator.copy();
  }
}
