/*
 * Builds seven IntEnum14 constants valued 0 through 6 and registers the class with BitFlags once
 * they all exist.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum14 extends BitFlags<IntEnum14> {

	public static final IntEnum14 ZERO = new IntEnum14(0);
	public static final IntEnum14 ONE = new IntEnum14(1);
	public static final IntEnum14 TWO = new IntEnum14(2);
	public static final IntEnum14 THREE = new IntEnum14(3);
	public static final IntEnum14 FOUR = new IntEnum14(4);
	public static final IntEnum14 FIVE = new IntEnum14(5);
	public static final IntEnum14 SIX = new IntEnum14(6);

	static {
		BitFlags.initNames(IntEnum14.class);
	}

	protected IntEnum14(){}

	/**
	 * Private; within this class only the seven constants call it.
	 */
	private IntEnum14(int flags) {
		super(flags);
	}
}
