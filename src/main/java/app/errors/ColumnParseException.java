/*
 * Wraps a parse error message together with the zero-based column where it occurred, and folds
 * that column into the text returned by getMessage.
 */
package app.errors;

import app.diagnostics.KeywordNormalizer;
import app.lang.BaseException;

public final class ColumnParseException extends BaseException {

  private int column;

  public ColumnParseException(String message, int column) {

    super(message);

    this.column = column;
  }

  public final int getColumn() {
    return column;
  }

  public final void setColumn(int i) {
    column = i;
  }

  @Override
  public final String getMessage() {

    // The column is stored zero-based but shown one-based, so a column of 4 appears as "(column
    // 5)" after the base message.
    return KeywordNormalizer.format(
        "{0} (column {1})",
        super.getMessage(),

        column + 1);
  }
}
