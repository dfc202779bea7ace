package app.pdf.core.pdf.objects;

/**
 * The editing code's name for a PDF dictionary; pdf.objectstream.PdfDictionary extends it, so every
 * dictionary of the object model is one.
 */
public interface PdfDictionary {
}
