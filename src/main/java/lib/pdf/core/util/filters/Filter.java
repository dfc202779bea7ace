/*
 * Names a stream filter by numeric code and PDF name, both passed to FilterSpec.
 */
package lib.pdf.core.util.filters;

import app.util.FilterSpec;

/**
 * A stream filter as the content builder names it.
 */
public class Filter extends FilterSpec {
	public Filter(int code, String name) {
		super(code, name);
	}
}
