package pdf.engine.core.model.objects;

/**
 * A PDF object as the registry loads it; every object of pdf.objectstream is one.
 */
public interface PdfObject extends app.engine.core.pdf.objectstream.PdfObject {
}
