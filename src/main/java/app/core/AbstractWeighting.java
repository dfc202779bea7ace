/*
 * Base for weightings that scale a value by a rate divided by an unsigned 32-bit divisor, and that
 * look up each element's weight by its hash code. Subclasses supply the divisor, both rates and
 * hashOf. addPair uses hashOf to store the second element's hash and weight under the first
 * element's hash.
 */
package app.core;

import app.collections.sorted.IntMap;

public abstract class AbstractWeighting
  implements Weighting
{

  private boolean enabled;
  PairTable pairs = new PairTable();
  IntMap<Integer, WeightValue> weightsByHash = new IntMap<>();

  AbstractWeighting() {}

  @Override
  public double scaleByRatio(double values)
  {
    // The divisor's low 32 bits are read as unsigned, so -1 counts as 4294967295. If those bits
    // are zero, the result is infinite or NaN.
    return this.getMaxRate() / (getDivisor() & 0xFFFFFFFFL) * values;
  }

  @Override
  public double scaleByTotal(double values)
  {
    return this.getMinRate() / (getDivisor() & 0xFFFFFFFFL) * values;
  }

  @Override
  public abstract long getDivisor();

  @Override
  public double getWeight(Element obj)
  {
    // Elements with equal hash codes share one weight, and a hash with no entry yields 0.
    int h = obj.hashCode();
    return this.weightsByHash.containsKey(
        h
      )
      ? this.weightsByHash.get(
          h
        ).value
      : 0;
  }

  public void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  abstract int hashOf(Element obj);

  final void addPair(
    Element first,
    Element second,
    double weight
  )
  {
    WeightPair pair = new WeightPair();
    pair.hash = hashOf(
      second
    );
    pair.weight = weight;
    pairs.put(hashOf(first), pair);
  }

  public abstract double getMaxRate();

  public abstract double getMinRate();
}
