/*
 * Declares six IntEnum10 constants valued 0 through 5, then registers the class with BitFlags once
 * all six are set.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum10 extends BitFlags<IntEnum10> {

	public static final IntEnum10 ZERO = new IntEnum10(0);
	public static final IntEnum10 ONE = new IntEnum10(1);
	public static final IntEnum10 TWO = new IntEnum10(2);
	public static final IntEnum10 THREE = new IntEnum10(3);
	public static final IntEnum10 FOUR = new IntEnum10(4);
	public static final IntEnum10 FIVE = new IntEnum10(5);

	static {
		BitFlags.initNames(IntEnum10.class);
	}

	public IntEnum10(){}

	/**
	 * Only called by the constants; for example, FIVE passes 5 to BitFlags.
	 */
	private IntEnum10(int flags) {
		super(flags);
	}
}
