/*
 * Declares four IntEnum23 constants, 0 to 3, then calls BitFlags.initNames once all four fields
 * hold their instances.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum23 extends BitFlags<IntEnum23> {

	public static final IntEnum23 ZERO = new IntEnum23(0);
	public static final IntEnum23 ONE = new IntEnum23(1);
	public static final IntEnum23 TWO = new IntEnum23(2);
	public static final IntEnum23 THREE = new IntEnum23(3);

	static {
		BitFlags.initNames(IntEnum23.class);
	}

	protected IntEnum23(){}

	private IntEnum23(int flags) {
		super(flags);
	}
}
