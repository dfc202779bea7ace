/*
 * Creates three constant instances, ordinals 0 to 2, then registers the class with
 * BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class ThreeCodes extends BitFlags<ThreeCodes> {
	
	public static final ThreeCodes VALUE_0 = new ThreeCodes(0);
	public static final ThreeCodes VALUE_1 = new ThreeCodes(1);
	public static final ThreeCodes VALUE_2 = new ThreeCodes(2);

	static {
		BitFlags.initNames(ThreeCodes.class);
	}

	protected ThreeCodes() {
	}

	/**
	 * Private, so only these constants carry ordinals.
	 */
	private ThreeCodes(int ordinal) {
		super(ordinal);
	}

}
