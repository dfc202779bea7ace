/*
 * Adds no members; the constructor passes the wrapped array straight to PdfArray.
 */
package pdf.sdk.core.document.objects;

import pdf.objectstream.Boundary;
import pdf.objectstream.PdfArray;

/**
 * A typed view of an existing array; reads and writes go to the array it wraps.
 */
public class ArrayWrapper extends PdfArray {
    public ArrayWrapper(Boundary array) {
        super(array);
    }
}
