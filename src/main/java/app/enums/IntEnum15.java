/*
 * Declares six IntEnum15 constants, 0 to 5, then registers the class with BitFlags.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum15 extends BitFlags<IntEnum15> {

	public static final IntEnum15 ZERO = new IntEnum15(0);
	public static final IntEnum15 ONE = new IntEnum15(1);
	public static final IntEnum15 TWO = new IntEnum15(2);
	public static final IntEnum15 THREE = new IntEnum15(3);
	public static final IntEnum15 FOUR = new IntEnum15(4);
	public static final IntEnum15 FIVE = new IntEnum15(5);

	static {
		BitFlags.initNames(IntEnum15.class);
	}

	/**
	 * Reachable only from inside app.enums, as protected grants package access and the class is
	 * final.
	 */
	protected IntEnum15(){}

	private IntEnum15(int flags) {
		super(flags);
	}
}
