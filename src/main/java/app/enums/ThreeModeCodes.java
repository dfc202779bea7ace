/*
 * Builds three constant instances with ordinals 0 to 2 and passes the class to BitFlags.initNames
 * after they are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class ThreeModeCodes extends BitFlags<ThreeModeCodes> {
	
	public static final ThreeModeCodes VALUE_0 = new ThreeModeCodes(0);
	public static final ThreeModeCodes VALUE_1 = new ThreeModeCodes(1);
	public static final ThreeModeCodes VALUE_2 = new ThreeModeCodes(2);

	static {
		BitFlags.initNames(ThreeModeCodes.class);
	}

	/**
	 * Public and without an ordinal, so it uses the superclass no-argument constructor.
	 */
	public ThreeModeCodes() {
	}

	private ThreeModeCodes(int ordinal) {
		super(ordinal);
	}

}
