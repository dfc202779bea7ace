/*
 * Creates IntEnum21 constants for 0 and 1 and registers the class with BitFlags after both exist.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum21 extends BitFlags {

	public static final IntEnum21 ZERO = new IntEnum21(0);
	public static final IntEnum21 ONE = new IntEnum21(1);

	static {
		BitFlags.initNames(IntEnum21.class);
	}

	public IntEnum21(){}

	private IntEnum21(int flags) {
		super(flags);
	}
}
