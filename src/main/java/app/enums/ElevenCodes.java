/*
 * Declares eleven constant instances with ordinals 0 through 10 via the private constructor, then
 * hands the class to BitFlags.initNames after they are built.
 */
package app.enums;

import app.copy.BitFlags;

public final class ElevenCodes extends BitFlags<ElevenCodes> {
	
	public static final ElevenCodes VALUE_0 = new ElevenCodes(0);
	public static final ElevenCodes VALUE_1 = new ElevenCodes(1);
	public static final ElevenCodes VALUE_2 = new ElevenCodes(2);
	public static final ElevenCodes VALUE_3 = new ElevenCodes(3);
	public static final ElevenCodes VALUE_4 = new ElevenCodes(4);
	public static final ElevenCodes VALUE_5 = new ElevenCodes(5);
	public static final ElevenCodes VALUE_6 = new ElevenCodes(6);
	public static final ElevenCodes VALUE_7 = new ElevenCodes(7);
	public static final ElevenCodes VALUE_8 = new ElevenCodes(8);
	public static final ElevenCodes VALUE_9 = new ElevenCodes(9);
	public static final ElevenCodes VALUE_10 = new ElevenCodes(10);

	static {
		// Keep this block below the constants: static fields and blocks run top to bottom, so
		// moving it up would run it before any constant is assigned.
		BitFlags.initNames(ElevenCodes.class);
	}

	/**
	 * Public and takes no ordinal, so it runs the superclass no-argument constructor rather than
	 * super(ordinal).
	 */
	public ElevenCodes() {
	}

	private ElevenCodes(int ordinal) {
		super(ordinal);
	}

}
