/*
 * Declares ten constant instances with ordinals 0 to 9, each created through the private
 * constructor, then calls BitFlags.initNames with this class after they are built.
 */
package app.enums;

import app.copy.BitFlags;

public final class TenCodes extends BitFlags<TenCodes> {
	
	public static final TenCodes VALUE_0 = new TenCodes(0);
	public static final TenCodes VALUE_1 = new TenCodes(1);
	public static final TenCodes VALUE_2 = new TenCodes(2);
	public static final TenCodes VALUE_3 = new TenCodes(3);
	public static final TenCodes VALUE_4 = new TenCodes(4);
	public static final TenCodes VALUE_5 = new TenCodes(5);
	public static final TenCodes VALUE_6 = new TenCodes(6);
	public static final TenCodes VALUE_7 = new TenCodes(7);
	public static final TenCodes VALUE_8 = new TenCodes(8);
	public static final TenCodes VALUE_9 = new TenCodes(9);

	static {
		// Runs only after all ten constants are assigned, since static initializers follow source
		// order.
		BitFlags.initNames(TenCodes.class);
	}

	protected TenCodes() {
	}

	/**
	 * Private, so ordinals stay 0 to 9.
	 */
	private TenCodes(int ordinal) {
		super(ordinal);
	}

}
