/*
 * Defines three shared BitFlags<IntEnum01> constants holding 0, 1 and 2, then registers the class
 * with BitFlags once they exist.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum01 extends BitFlags<IntEnum01> {

	public static final IntEnum01 ZERO = new IntEnum01(0);
	public static final IntEnum01 ONE = new IntEnum01(1);
	public static final IntEnum01 TWO = new IntEnum01(2);

	static {
		BitFlags.initNames(IntEnum01.class);
	}

	protected IntEnum01(){}

	private IntEnum01(int flags) {
		super(flags);
	}
}
