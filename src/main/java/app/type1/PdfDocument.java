package app.type1;

/**
 * The document a context belongs to.
 */
public interface PdfDocument {
}
