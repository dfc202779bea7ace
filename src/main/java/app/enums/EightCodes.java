/*
 * Declares eight constant instances with ordinals 0 to 7, each passed to the BitFlags superclass
 * constructor, then passes the class to BitFlags.initNames once all eight exist.
 */
package app.enums;

import app.copy.BitFlags;

public final class EightCodes extends BitFlags<EightCodes> {
	
	public static final EightCodes VALUE_0 = new EightCodes(0);
	public static final EightCodes VALUE_1 = new EightCodes(1);
	public static final EightCodes VALUE_2 = new EightCodes(2);
	public static final EightCodes VALUE_3 = new EightCodes(3);
	public static final EightCodes VALUE_4 = new EightCodes(4);
	public static final EightCodes VALUE_5 = new EightCodes(5);
	public static final EightCodes VALUE_6 = new EightCodes(6);
	public static final EightCodes VALUE_7 = new EightCodes(7);

	static {
		// Static initializers run in textual order, so this call runs only after every constant
		// above is assigned.
		BitFlags.initNames(EightCodes.class);
	}

	protected EightCodes() {
	}

	private EightCodes(int ordinal) {
		super(ordinal);
	}

}
