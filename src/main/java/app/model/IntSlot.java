/*
 * Holds one mutable int, zero until set, behind a plain getter and setter.
 */
package app.model;

public class IntSlot extends NumericBase {

  private int value;

  public final void setValue(int i) {
    value = i;
  }

  public final int getValue() {
    return value;
  }
}
