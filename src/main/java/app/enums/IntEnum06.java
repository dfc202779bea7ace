/*
 * Creates IntEnum06 constants for 0 and 1, then calls BitFlags.initNames after both fields are
 * assigned.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum06 extends BitFlags<IntEnum06> {

	public static final IntEnum06 ZERO = new IntEnum06(0);
	public static final IntEnum06 ONE = new IntEnum06(1);

	static {
		BitFlags.initNames(IntEnum06.class);
	}

	protected IntEnum06(){}

	private IntEnum06(int flags) {
		super(flags);
	}
}
