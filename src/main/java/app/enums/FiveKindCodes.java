/*
 * Creates five constant instances numbered 0 to 4 through the private constructor, then calls
 * BitFlags.initNames with this class once those constants exist.
 */
package app.enums;

import app.copy.BitFlags;

public final class FiveKindCodes extends BitFlags<FiveKindCodes> {
	
	public static final FiveKindCodes VALUE_0 = new FiveKindCodes(0);
	public static final FiveKindCodes VALUE_1 = new FiveKindCodes(1);
	public static final FiveKindCodes VALUE_2 = new FiveKindCodes(2);
	public static final FiveKindCodes VALUE_3 = new FiveKindCodes(3);
	public static final FiveKindCodes VALUE_4 = new FiveKindCodes(4);

	static {
		BitFlags.initNames(FiveKindCodes.class);
	}

	protected FiveKindCodes() {
	}

	/**
	 * Only callable here, so the five constants are the only ordinal-carrying instances.
	 */
	private FiveKindCodes(int ordinal) {
		super(ordinal);
	}

}
