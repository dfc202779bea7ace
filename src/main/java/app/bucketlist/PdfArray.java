/*
 * Declares indexed access to PdfPage2 items, a PdfNumber count, a per-index null test and a
 * first-item accessor.
 */
package app.bucketlist;

import pdf.sdk.core.document.objects.PdfNumber;

public interface PdfArray {

        PdfPage2 getItemAt(int index);
        PdfPage2 getElementAt(int index);
        PdfNumber getCount();
        boolean isNullAt(int index);
        
        PdfPage2 getFirstItem();

}
