/*
 * Pairs a filter code with the name app.util.Filters.nameOf gives it.
 */
package lib.pdf.core.util.filters;

/**
 * Filter descriptors by code (2 = FlateDecode).
 */
public final class Filters {
	private Filters() {
	}

	public static Filter get(int code) {
		return new Filter(code, app.util.Filters.nameOf(code));
	}
}
