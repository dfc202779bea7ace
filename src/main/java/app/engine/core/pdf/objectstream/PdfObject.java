package app.engine.core.pdf.objectstream;

/**
 * A PDF object as the token reader hands it out; every object of pdf.objectstream is one.
 */
public interface PdfObject extends pdf.objectstream.PdfObject {
}
