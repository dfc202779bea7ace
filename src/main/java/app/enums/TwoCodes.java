/*
 * Creates two constant instances, ordinals 0 and 1, then registers the class with
 * BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwoCodes extends BitFlags<TwoCodes> {
	
	public static final TwoCodes VALUE_0 = new TwoCodes(0);
	public static final TwoCodes VALUE_1 = new TwoCodes(1);

	static {
		BitFlags.initNames(TwoCodes.class);
	}

	protected TwoCodes() {
	}

	private TwoCodes(int ordinal) {
		super(ordinal);
	}

}
