/*
 * Holds a dictionary of decode parameters, empty at first; Stream.setFilter writes it only once it
 * has keys.
 */
package app.pdf.core.model.objects;

import pdf.objectstream.DictionaryObject;
import pdf.objectstream.Location;

/** The decode parameters of a stream filter; empty parameters are not written. */
public class Filter extends DictionaryObject {

	public Filter(Location owner) {
		super(owner);
	}
}
