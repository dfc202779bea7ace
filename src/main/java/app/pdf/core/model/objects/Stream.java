/*
 * Starts as a stream with empty data and acts as its own dictionary; setFilter then writes the
 * filter entries and the data together.
 */
package app.pdf.core.model.objects;

import app.asyncstream.ByteArrayStream;
import app.pdf.core.internal.filters.Arg;
import pdf.objectstream.Location;
import pdf.objectstream.NameObject;
import pdf.objectstream.StreamObject;

/** A new stream object whose data is set already encoded. */
public class Stream extends StreamObject {

	public Stream(Location owner) {
		super(owner, new byte[0]);
	}

	@Override
	public Stream getDictionary() {
		return this;
	}

	/** Stores the encoded data and names its filter and decode parameters. */
	public void setFilter(Arg filter, Filter parameters, ByteArrayStream data) {
		put("Filter", new NameObject(this, filter.getName()));
		// Null or keyless parameters are not written; the data must already be encoded with the
		// named filter.
		if (parameters != null && parameters.keys().length > 0) {
			put("DecodeParms", parameters);
		}
		setData(data.toArray());
	}
}
