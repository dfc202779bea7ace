/*
 * Plain holder that pairs a number and a label with an untyped value; each setter stores its
 * argument as given, with no checks.
 */
package app.core;

final class Attribute {

  private int number;
  private String label;
  private Object value;

  public final int getNumber()
  {
    return number;
  }

  public final void setNumber(int number)
  {
    this.number = number;
  }

  public final String getLabel()
  {
    return label;
  }

  public final void setLabel(String label)
  {
    this.label = label;
  }

  public final Object getValue()
  {
    return value;
  }

  public final void setValue(Object value)
  {
    this.value = value;
  }
}
