/*
 * Holds a jagged array of handle references along with per-row lengths and a row count. Each field
 * is set on its own and stored by reference, and nothing here checks that the lengths and the
 * count match the cells.
 */
package app.model;

import app.geom.rect.HandleRef;

public class Grid
  extends NumericBase
{

  private HandleRef[][] cells;
  private int[] rowLengths;
  private int rowCount;

  public final HandleRef[][] getCells()
  {
    return cells;
  }

  public final void setCells(HandleRef[][] cells)
  {
    this.cells = cells;
  }

  public final int[] getRowLengths()
  {
    return rowLengths;
  }

  public final void setRowLengths(
    int[] rowLengths
  )
  {
    this.rowLengths = rowLengths;
  }

  public final int getRowCount()
  {
    return rowCount;
  }

  public final void setRowCount(int rowCount)
  {
    this.rowCount = rowCount;
  }
}
