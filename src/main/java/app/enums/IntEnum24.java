/*
 * Builds IntEnum24 constants for 0 and 1 and registers the class with BitFlags; any caller may use
 * its public no-argument constructor.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum24 extends BitFlags<IntEnum24> {

	public static final IntEnum24 ZERO = new IntEnum24(0);
	public static final IntEnum24 ONE = new IntEnum24(1);

	static {
		BitFlags.initNames(IntEnum24.class);
	}

	public IntEnum24(){}

	private IntEnum24(int flags) {
		super(flags);
	}
}
