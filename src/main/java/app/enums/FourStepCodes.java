/*
 * Declares four constant instances with ordinals 0 to 3 and passes the class to BitFlags.initNames
 * after creating them.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourStepCodes extends BitFlags<FourStepCodes> {
	
	public static final FourStepCodes VALUE_0 = new FourStepCodes(0);
	public static final FourStepCodes VALUE_1 = new FourStepCodes(1);
	public static final FourStepCodes VALUE_2 = new FourStepCodes(2);
	public static final FourStepCodes VALUE_3 = new FourStepCodes(3);

	static {
		BitFlags.initNames(FourStepCodes.class);
	}

	protected FourStepCodes() {
	}

	/**
	 * Only the constants above call this, so ordinals stay within 0 to 3.
	 */
	private FourStepCodes(int ordinal) {
		super(ordinal);
	}

}
