/*
 * A dictionary and container whose owning document location is set after construction.
 */
package pdf.content.builder;

import pdf.objectstream.Location;
import pdf.objectstream.PdfDictionary;

/**
 * A page's resource dictionary.
 */
public interface ResourceHolder extends PdfDictionary, app.pdf.core.pdf.objects.PdfContainer {
	void setOwner(Location owner);
}
