/*
 * Wraps a four-number array as a rectangle that the font model can also hand out as font data,
 * such as a bounding box.
 */
package lib.pdf.core.model.geometry;

import app.bucketlist.PdfRectangle;
import pdf.objectstream.Boundary;

/**
 * A rectangle read from a four-number array [llx lly urx ury].
 */
public class bucketlist extends PdfRectangle implements lib.pdf.core.text.model.FontData
{
    public bucketlist(Boundary array)
    {
        super(array);
    }
}
