/*
 * Maps filter codes to descriptors and names. create hands the code to the library's registry,
 * while nameOf answers by itself and accepts only codes 0 and 2.
 */
package app.util;

import app.tree.runtime.system.types.NotSupportedError;

/**
 * Filter descriptors by code: 0 none, 2 FlateDecode.
 */
public final class Filters {
	private Filters() {
	}

	public static FilterSpec create(int code) {
		return lib.pdf.core.util.filters.Filters.get(code);
	}

	public static String nameOf(int code) {
		switch (code) {
			case 0:
				return null;
			case 2:
				return "FlateDecode";
			default:
				// Every other code, negative ones included, throws NotSupportedError with the code
				// in its message.
				throw new NotSupportedError("Filter " + code + " is not supported.");
		}
	}
}
