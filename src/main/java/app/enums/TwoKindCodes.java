/*
 * Declares two constant instances with ordinals 0 and 1, then passes the class to
 * BitFlags.initNames after they exist.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwoKindCodes extends BitFlags<TwoKindCodes> {
	
	public static final TwoKindCodes VALUE_0 = new TwoKindCodes(0);
	public static final TwoKindCodes VALUE_1 = new TwoKindCodes(1);

	static {
		BitFlags.initNames(TwoKindCodes.class);
	}

	protected TwoKindCodes() {
	}

	private TwoKindCodes(int ordinal) {
		super(ordinal);
	}

}
