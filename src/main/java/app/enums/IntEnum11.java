/*
 * Creates IntEnum11 constants for 0, 1 and 2 and registers the class with BitFlags after all three
 * exist.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum11 extends BitFlags<IntEnum11> {

	public static final IntEnum11 ZERO = new IntEnum11(0);
	public static final IntEnum11 ONE = new IntEnum11(1);
	public static final IntEnum11 TWO = new IntEnum11(2);

	static {
		BitFlags.initNames(IntEnum11.class);
	}

	protected IntEnum11(){}

	private IntEnum11(int flags) {
		super(flags);
	}
}
