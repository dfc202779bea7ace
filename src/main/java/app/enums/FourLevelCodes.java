/*
 * Defines four constant instances with ordinals 0 through 3, then hands the class to
 * BitFlags.initNames once they are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourLevelCodes extends BitFlags<FourLevelCodes> {
	
	public static final FourLevelCodes VALUE_0 = new FourLevelCodes(0);
	public static final FourLevelCodes VALUE_1 = new FourLevelCodes(1);
	public static final FourLevelCodes VALUE_2 = new FourLevelCodes(2);
	public static final FourLevelCodes VALUE_3 = new FourLevelCodes(3);

	static {
		BitFlags.initNames(FourLevelCodes.class);
	}

	protected FourLevelCodes() {
	}

	/**
	 * Private, so the four constants are the only instances carrying an ordinal.
	 */
	private FourLevelCodes(int ordinal) {
		super(ordinal);
	}

}
