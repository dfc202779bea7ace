/*
 * Static helpers for page annotations: createPath returns the annotation's own getIndirect result,
 * and overflowMessage returns a fixed text for an index past the end.
 */
package pdf.info;

import app.bucketlist.PdfPage2;
import pdf.objectstream.Path;
import pdf.objectstream.PdfObject;

/** Builds the page annotation holders. */
public final class WidgetFactory {

    private WidgetFactory() {
    }

    /** The indirect object holding an annotation (a direct annotation gets an unnumbered holder). */
    public static Path createPath(PdfObject annotation, PdfPage2 page) {
        return annotation.getIndirect();
    }

    public static String overflowMessage() {
        return "The item index is past the end of the collection.";
    }
}
