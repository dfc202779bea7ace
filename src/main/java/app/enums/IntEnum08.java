/*
 * Declares seven IntEnum08 constants valued 0 through 6 and registers the class with BitFlags
 * after they are assigned.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum08 extends BitFlags<IntEnum08> {

	public static final IntEnum08 ZERO = new IntEnum08(0);
	public static final IntEnum08 ONE = new IntEnum08(1);
	public static final IntEnum08 TWO = new IntEnum08(2);
	public static final IntEnum08 THREE = new IntEnum08(3);
	public static final IntEnum08 FOUR = new IntEnum08(4);
	public static final IntEnum08 FIVE = new IntEnum08(5);
	public static final IntEnum08 SIX = new IntEnum08(6);

	static {
		BitFlags.initNames(IntEnum08.class);
	}

	/**
	 * Public, so code anywhere can create an instance through BitFlags's no-argument constructor.
	 */
	public IntEnum08(){}

	private IntEnum08(int flags) {
		super(flags);
	}
}
