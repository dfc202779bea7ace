/*
 * Declares twenty constant instances with ordinals 0 to 19, each created through the private
 * constructor and passed to the BitFlags superclass, then hands the class to BitFlags.initNames
 * once all twenty are assigned.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwentyCodes extends BitFlags<TwentyCodes> {
	
	public static final TwentyCodes VALUE_0 = new TwentyCodes(0);
	public static final TwentyCodes VALUE_1 = new TwentyCodes(1);
	public static final TwentyCodes VALUE_2 = new TwentyCodes(2);
	public static final TwentyCodes VALUE_3 = new TwentyCodes(3);
	public static final TwentyCodes VALUE_4 = new TwentyCodes(4);
	public static final TwentyCodes VALUE_5 = new TwentyCodes(5);
	public static final TwentyCodes VALUE_6 = new TwentyCodes(6);
	public static final TwentyCodes VALUE_7 = new TwentyCodes(7);
	public static final TwentyCodes VALUE_8 = new TwentyCodes(8);
	public static final TwentyCodes VALUE_9 = new TwentyCodes(9);
	public static final TwentyCodes VALUE_10 = new TwentyCodes(10);
	public static final TwentyCodes VALUE_11 = new TwentyCodes(11);
	public static final TwentyCodes VALUE_12 = new TwentyCodes(12);
	public static final TwentyCodes VALUE_13 = new TwentyCodes(13);
	public static final TwentyCodes VALUE_14 = new TwentyCodes(14);
	public static final TwentyCodes VALUE_15 = new TwentyCodes(15);
	public static final TwentyCodes VALUE_16 = new TwentyCodes(16);
	public static final TwentyCodes VALUE_17 = new TwentyCodes(17);
	public static final TwentyCodes VALUE_18 = new TwentyCodes(18);
	/**
	 * The last constant has ordinal 19, so the twenty constants count from 0 to 19, not from 1 to
	 * 20.
	 */
	public static final TwentyCodes VALUE_19 = new TwentyCodes(19);

	static {
		// Runs after every constant above, because static initializers execute in textual order.
		BitFlags.initNames(TwentyCodes.class);
	}

	/**
	 * Public and without an ordinal, so it runs the superclass no-argument constructor instead of
	 * super(ordinal).
	 */
	public TwentyCodes() {
	}

	/**
	 * Private, so only these twenty constants carry ordinals.
	 */
	private TwentyCodes(int ordinal) {
		super(ordinal);
	}

}
