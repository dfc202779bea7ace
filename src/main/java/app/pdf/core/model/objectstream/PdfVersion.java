package app.pdf.core.model.objectstream;

/**
 * A PDF version value.
 */
public interface PdfVersion extends pdf.objectstream.PdfVersion {
}
