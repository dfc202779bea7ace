/*
 * Creates four constant instances numbered 0 to 3 via the private constructor, then registers the
 * class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class FourPhaseCodes extends BitFlags<FourPhaseCodes> {
	
	public static final FourPhaseCodes VALUE_0 = new FourPhaseCodes(0);
	public static final FourPhaseCodes VALUE_1 = new FourPhaseCodes(1);
	public static final FourPhaseCodes VALUE_2 = new FourPhaseCodes(2);
	public static final FourPhaseCodes VALUE_3 = new FourPhaseCodes(3);

	static {
		// Runs after the four constants because static initialization follows source order.
		BitFlags.initNames(FourPhaseCodes.class);
	}

	protected FourPhaseCodes() {
	}

	private FourPhaseCodes(int ordinal) {
		super(ordinal);
	}

}
