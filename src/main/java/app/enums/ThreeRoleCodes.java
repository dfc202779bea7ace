/*
 * Declares three constant instances numbered 0 to 2 via the private constructor, then registers
 * the class through BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class ThreeRoleCodes extends BitFlags<ThreeRoleCodes> {
	
	public static final ThreeRoleCodes VALUE_0 = new ThreeRoleCodes(0);
	public static final ThreeRoleCodes VALUE_1 = new ThreeRoleCodes(1);
	public static final ThreeRoleCodes VALUE_2 = new ThreeRoleCodes(2);

	static {
		BitFlags.initNames(ThreeRoleCodes.class);
	}

	/**
	 * Public no-argument constructor that sets no ordinal here.
	 */
	public ThreeRoleCodes() {
	}

	private ThreeRoleCodes(int ordinal) {
		super(ordinal);
	}

}
