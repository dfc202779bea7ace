/*
 * Declares seven constant instances with ordinals 0 to 6, each passed to the BitFlags constructor,
 * then passes the class to BitFlags.initNames once they exist.
 */
package app.enums;

import app.copy.BitFlags;

public final class SevenCodes extends BitFlags<SevenCodes> {
	
	public static final SevenCodes VALUE_0 = new SevenCodes(0);
	public static final SevenCodes VALUE_1 = new SevenCodes(1);
	public static final SevenCodes VALUE_2 = new SevenCodes(2);
	public static final SevenCodes VALUE_3 = new SevenCodes(3);
	public static final SevenCodes VALUE_4 = new SevenCodes(4);
	public static final SevenCodes VALUE_5 = new SevenCodes(5);
	public static final SevenCodes VALUE_6 = new SevenCodes(6);

	static {
		// Placed after the constants, since static initializers run in textual order.
		BitFlags.initNames(SevenCodes.class);
	}

	protected SevenCodes() {
	}

	private SevenCodes(int ordinal) {
		super(ordinal);
	}

}
