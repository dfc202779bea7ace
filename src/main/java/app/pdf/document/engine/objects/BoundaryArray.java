/*
 * Adds numbers to a Boundary array in argument order, each turned into a new NumberObject; with no
 * arguments nothing is added.
 */
package app.pdf.document.engine.objects;

import pdf.objectstream.Boundary;

/** An array the page model fills with numbers. */
public interface BoundaryArray extends Boundary {

    default void addRange(PdfNumber... values) {
        for (PdfNumber value : values) {
            add(value.toObject());
        }
    }
}
