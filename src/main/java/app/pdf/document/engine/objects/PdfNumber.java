/*
 * Carries a double that BoundaryArray.addRange turns into a NumberObject with no owner when it
 * adds it.
 */
package app.pdf.document.engine.objects;

import pdf.objectstream.NumberObject;

/** A number to put into an array. */
public final class PdfNumber {

    private final double value;

    public PdfNumber(double value) {
        this.value = value;
    }

    public double getValue() {
        return value;
    }

    // The number as a PDF object; the array it is added to becomes its owner.
    NumberObject toObject() {
        return new NumberObject(null, value);
    }
}
