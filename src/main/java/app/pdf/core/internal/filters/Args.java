/*
 * Maps filter code 2 to a new FlateDecode Arg on each call; every other code throws
 * NotSupportedError.
 */
package app.pdf.core.internal.filters;

import app.tree.runtime.system.types.NotSupportedError;

/** The stream filters by code: 2 is FlateDecode. */
public final class Args {

	private Args() {
	}

	public static Arg of(int code) {
		if (code != 2) {
			throw new NotSupportedError("Filter " + code + " is not supported.");
		}
		return new Arg("FlateDecode");
	}
}
