/*
 * Four constant instances, ordinals 0 to 3, are created first and then the class is passed to
 * BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourCodes extends BitFlags<FourCodes> {
	
	public static final FourCodes VALUE_0 = new FourCodes(0);
	public static final FourCodes VALUE_1 = new FourCodes(1);
	public static final FourCodes VALUE_2 = new FourCodes(2);
	public static final FourCodes VALUE_3 = new FourCodes(3);

	static {
		BitFlags.initNames(FourCodes.class);
	}

	/**
	 * Public and ordinal-free, unlike the private constructor below.
	 */
	public FourCodes() {
	}

	private FourCodes(int ordinal) {
		super(ordinal);
	}

}
