/*
 * Declares three constant instances with ordinals 0, 1 and 2 via the private constructor, then
 * registers the class with BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

public final class TwoRoleCodes extends BitFlags<TwoRoleCodes> {
	
	public static final TwoRoleCodes VALUE_0 = new TwoRoleCodes(0);
	public static final TwoRoleCodes VALUE_1 = new TwoRoleCodes(1);
	public static final TwoRoleCodes VALUE_2 = new TwoRoleCodes(2);

	static {
		BitFlags.initNames(TwoRoleCodes.class);
	}

	protected TwoRoleCodes() {
	}

	private TwoRoleCodes(int ordinal) {
		super(ordinal);
	}

}
