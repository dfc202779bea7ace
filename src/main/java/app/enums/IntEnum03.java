/*
 * Two IntEnum03 constants, holding 0 and 1, are created and then passed as a class to
 * BitFlags.initNames.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum03 extends BitFlags<IntEnum03> {

	public static final IntEnum03 ZERO = new IntEnum03(0);
	public static final IntEnum03 ONE = new IntEnum03(1);

	static {
		BitFlags.initNames(IntEnum03.class);
	}

	protected IntEnum03(){}

	private IntEnum03(int flags) {
		super(flags);
	}
}
