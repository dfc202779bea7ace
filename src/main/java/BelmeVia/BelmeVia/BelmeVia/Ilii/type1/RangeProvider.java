/*
 * Describes a path-based object whose start and end are PDF strings and whose bounds are a number.
 */
package BelmeVia.BelmeVia.BelmeVia.Ilii.type1;

import pdf.objectstream.Path;
import pdf.objectstream.PdfNumber;
import pdf.objectstream.PdfString;

public interface RangeProvider  extends Path {
	
	public PdfString getStart() ;

	public PdfString getEnd() ;
	
	public PdfNumber getBounds() ;
}
