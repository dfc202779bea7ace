/*
 * Declares twelve constant instances with ordinals 0 to 11, each passed to the BitFlags superclass
 * constructor, then passes the class to BitFlags.initNames after all twelve exist.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwelveCodes extends BitFlags<TwelveCodes> {
	
	public static final TwelveCodes VALUE_0 = new TwelveCodes(0);
	public static final TwelveCodes VALUE_1 = new TwelveCodes(1);
	public static final TwelveCodes VALUE_2 = new TwelveCodes(2);
	public static final TwelveCodes VALUE_3 = new TwelveCodes(3);
	public static final TwelveCodes VALUE_4 = new TwelveCodes(4);
	public static final TwelveCodes VALUE_5 = new TwelveCodes(5);
	public static final TwelveCodes VALUE_6 = new TwelveCodes(6);
	public static final TwelveCodes VALUE_7 = new TwelveCodes(7);
	public static final TwelveCodes VALUE_8 = new TwelveCodes(8);
	public static final TwelveCodes VALUE_9 = new TwelveCodes(9);
	public static final TwelveCodes VALUE_10 = new TwelveCodes(10);
	public static final TwelveCodes VALUE_11 = new TwelveCodes(11);

	static {
		// Keep this after the constants: static fields and blocks initialize in source order, so
		// moving it up would run it before any constant is set.
		BitFlags.initNames(TwelveCodes.class);
	}

	protected TwelveCodes() {
	}

	/**
	 * Private, so ordinals stay within 0 to 11.
	 */
	private TwelveCodes(int ordinal) {
		super(ordinal);
	}

}
