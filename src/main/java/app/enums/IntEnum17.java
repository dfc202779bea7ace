/*
 * IntEnum17 constants for 0 and 1 are built first, then BitFlags.initNames receives the class.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum17 extends BitFlags<IntEnum17> {

	public static final IntEnum17 ZERO = new IntEnum17(0);
	public static final IntEnum17 ONE = new IntEnum17(1);

	static {
		BitFlags.initNames(IntEnum17.class);
	}

	protected IntEnum17(){}

	private IntEnum17(int flags) {
		super(flags);
	}
}
