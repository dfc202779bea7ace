/*
 * Builds five IntEnum04 constants valued 0 to 4 and registers the class with BitFlags once every
 * constant is set.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum04 extends BitFlags<IntEnum04> {

	public static final IntEnum04 ZERO = new IntEnum04(0);
	public static final IntEnum04 ONE = new IntEnum04(1);
	public static final IntEnum04 TWO = new IntEnum04(2);
	public static final IntEnum04 THREE = new IntEnum04(3);
	public static final IntEnum04 FOUR = new IntEnum04(4);

	static {
		BitFlags.initNames(IntEnum04.class);
	}

	protected IntEnum04(){}

	/**
	 * Private; within this class only the constants above call it to create valued instances.
	 */
	private IntEnum04(int flags) {
		super(flags);
	}
}
