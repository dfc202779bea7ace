/*
 * Creates twelve constant instances with ordinals 0 through 11 via the private constructor, then
 * registers the class with BitFlags.initNames once they are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwelveKindCodes extends BitFlags<TwelveKindCodes> {
	
	public static final TwelveKindCodes VALUE_0 = new TwelveKindCodes(0);
	public static final TwelveKindCodes VALUE_1 = new TwelveKindCodes(1);
	public static final TwelveKindCodes VALUE_2 = new TwelveKindCodes(2);
	public static final TwelveKindCodes VALUE_3 = new TwelveKindCodes(3);
	public static final TwelveKindCodes VALUE_4 = new TwelveKindCodes(4);
	public static final TwelveKindCodes VALUE_5 = new TwelveKindCodes(5);
	public static final TwelveKindCodes VALUE_6 = new TwelveKindCodes(6);
	public static final TwelveKindCodes VALUE_7 = new TwelveKindCodes(7);
	public static final TwelveKindCodes VALUE_8 = new TwelveKindCodes(8);
	public static final TwelveKindCodes VALUE_9 = new TwelveKindCodes(9);
	public static final TwelveKindCodes VALUE_10 = new TwelveKindCodes(10);
	public static final TwelveKindCodes VALUE_11 = new TwelveKindCodes(11);

	static {
		// Static initialization runs top to bottom, so this call sees all twelve constants already
		// built.
		BitFlags.initNames(TwelveKindCodes.class);
	}

	/**
	 * Public and ordinal-free: it calls the superclass no-argument constructor rather than
	 * super(ordinal), unlike the private constructor below.
	 */
	public TwelveKindCodes() {
	}

	/**
	 * Only the constants above call this, so no instance outside them carries an ordinal.
	 */
	private TwelveKindCodes(int ordinal) {
		super(ordinal);
	}

}
