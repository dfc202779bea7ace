/*
 * Declares three constant instances with ordinals 0 to 2, gives them second names, and registers
 * the class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class ThreeLevelCodes extends BitFlags<ThreeLevelCodes> {
	
	public static final ThreeLevelCodes VALUE_0 = new ThreeLevelCodes(0);
	public static final ThreeLevelCodes VALUE_1 = new ThreeLevelCodes(1);
	public static final ThreeLevelCodes VALUE_2 = new ThreeLevelCodes(2);
	/**
	 * These three lines create no new objects: NONE is the same instance as VALUE_0, and likewise
	 * for VALUE_1 and VALUE_2, so they must stay below those lines.
	 */
	public static final ThreeLevelCodes NONE = VALUE_0;
	public static final ThreeLevelCodes PADDING_BOX = VALUE_1;
	public static final ThreeLevelCodes BORDER_BOX = VALUE_2;

	static {
		BitFlags.initNames(ThreeLevelCodes.class);
	}

	protected ThreeLevelCodes() {
	}

	private ThreeLevelCodes(int ordinal) {
		super(ordinal);
	}

}
