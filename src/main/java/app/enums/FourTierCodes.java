/*
 * Four constant instances with ordinals 0 to 3 are built first, then the class is handed to
 * BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourTierCodes extends BitFlags<FourTierCodes> {
	
	public static final FourTierCodes VALUE_0 = new FourTierCodes(0);
	public static final FourTierCodes VALUE_1 = new FourTierCodes(1);
	public static final FourTierCodes VALUE_2 = new FourTierCodes(2);
	public static final FourTierCodes VALUE_3 = new FourTierCodes(3);

	static {
		BitFlags.initNames(FourTierCodes.class);
	}

	protected FourTierCodes() {
	}

	/**
	 * Private, so no other class can add an instance with a new ordinal.
	 */
	private FourTierCodes(int ordinal) {
		super(ordinal);
	}

}
