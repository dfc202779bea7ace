/*
 * Holds constants for 0 and 1 and registers them with BitFlags; its no-argument constructor is
 * public.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum05 extends BitFlags<IntEnum05> {

	public static final IntEnum05 ZERO = new IntEnum05(0);
	public static final IntEnum05 ONE = new IntEnum05(1);

	static {
		BitFlags.initNames(IntEnum05.class);
	}

	public IntEnum05(){}

	private IntEnum05(int flags) {
		super(flags);
	}
}
