/*
 * Declares four constant instances with ordinals 0 to 3 and registers the class through
 * BitFlags.initNames after they are built.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourAltCodes extends BitFlags<FourAltCodes> {
	
	public static final FourAltCodes VALUE_0 = new FourAltCodes(0);
	public static final FourAltCodes VALUE_1 = new FourAltCodes(1);
	public static final FourAltCodes VALUE_2 = new FourAltCodes(2);
	public static final FourAltCodes VALUE_3 = new FourAltCodes(3);

	static {
		BitFlags.initNames(FourAltCodes.class);
	}

	protected FourAltCodes() {
	}

	/**
	 * Private, so no code outside this class can create an instance with an ordinal.
	 */
	private FourAltCodes(int ordinal) {
		super(ordinal);
	}

}
