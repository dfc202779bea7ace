/*
 * Holds three grid keys created at construction. The copy methods write a source's contents into
 * the existing key through copyTo. The getters return the stored keys themselves, so changes made
 * through a getter alter the frame.
 */
package app.model;

public final class Frame
{

  private GridKey first;
  private GridKey second;
  private GridKey third;

  public Frame()
  {
    super();
    this.first = new GridKey();
    this.second = new GridKey();
    this.third = new GridKey();
  }

  public final GridKey getSecond()
  {
    return second;
  }

  public final void copyThird(GridKey source)
  {
    source.copyTo(third);
  }

  public final GridKey getThird()
  {
    return third;
  }

  public final void copySecond(GridKey source)
  {
    source.copyTo(second);
  }

  public final GridKey getFirst()
  {
    return first;
  }

  public final void copyFirst(GridKey source)
  {
    source.copyTo(first);
  }
}
