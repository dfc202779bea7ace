/*
 * Builds five constant instances with ordinals 0 to 4 and, after they are assigned, passes the
 * class to BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FiveStateCodes extends BitFlags<FiveStateCodes> {
	
	public static final FiveStateCodes VALUE_0 = new FiveStateCodes(0);
	public static final FiveStateCodes VALUE_1 = new FiveStateCodes(1);
	public static final FiveStateCodes VALUE_2 = new FiveStateCodes(2);
	public static final FiveStateCodes VALUE_3 = new FiveStateCodes(3);
	public static final FiveStateCodes VALUE_4 = new FiveStateCodes(4);

	static {
		BitFlags.initNames(FiveStateCodes.class);
	}

	/**
	 * Public no-argument constructor: it sets no ordinal of its own and relies on the superclass
	 * no-argument constructor.
	 */
	public FiveStateCodes() {
	}

	private FiveStateCodes(int ordinal) {
		super(ordinal);
	}

}
