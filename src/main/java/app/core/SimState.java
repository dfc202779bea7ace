/*
 * Bundles package-visible mutable fields for a simulation step. The constructor zeroes the four
 * samples, sets each linear factor to (1, 0), creates default forward and inverse mappings, and
 * marks the state dirty with major, minor and patch at 1.
 */
package app.core;

import app.collections.sorted.IntMap;

final class SimState {

  static final int SAMPLE_COUNT = 4;

  public SimState() {
    int idx = 0;
    for (
      idx = 0;
      idx < SAMPLE_COUNT;
      idx++
    ) {
      samples[idx] = 0;
    }
    translation = new LinearFactor();
    translation.set(1, 0);
    rotation = new LinearFactor();
    rotation.set(1, 0);
    scaling = new LinearFactor();
    scaling.set(1, 0);
    forward = new DefaultMapping();
    inverse = new DefaultMapping();
    damping = 0;
    tolerance = 0;
    dirty = true;
    major = 1;
    minor = 1;
    patch = 1;
  }

  /**
   * Field initializers run before the constructor body, so this array already exists when the loop
   * writes to it.
   */
  double[] samples = new double[SAMPLE_COUNT];
  LinearFactor scaling;
  LinearFactor rotation;
  LinearFactor translation;
  IntMap<Integer, Integer> cache = new IntMap<>();
  Cell cell = new Cell();
  double scale;
  Mapping forward;
  Mapping inverse;
  Point pivot;
  double damping;
  Point anchor;
  Point startPoint;
  Point endPoint;
  int count;
  double tolerance;
  boolean dirty;
  int major;
  int minor;
  int patch;
  int width;
  int height;
}
