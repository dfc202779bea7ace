package pdf.content.builder;

import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;

/**
 * A page's resource dictionary.
 */
public interface ResourceHolder extends PdfDictionary {
	void setOwner(Location owner);
}
