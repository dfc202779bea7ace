/*
 * Holds a filter's numeric code and its name as an immutable pair, both set once by the
 * constructor.
 */
package app.util;

/**
 * A stream filter by its code and PDF name. Code 2 is Flate.
 */
public class FilterSpec {
	private final int code;
	private final String name;

	public FilterSpec(int code, String name) {
		this.code = code;
		this.name = name;
	}

	public int getCode() {
		return code;
	}

	public String getName() {
		return name;
	}
}
