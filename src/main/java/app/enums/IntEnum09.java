/*
 * Builds five IntEnum09 constants, 0 to 4, then registers the class with BitFlags.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum09 extends BitFlags<IntEnum09> {

	public static final IntEnum09 ZERO = new IntEnum09(0);
	public static final IntEnum09 ONE = new IntEnum09(1);
	public static final IntEnum09 TWO = new IntEnum09(2);
	public static final IntEnum09 THREE = new IntEnum09(3);
	public static final IntEnum09 FOUR = new IntEnum09(4);

	static {
		BitFlags.initNames(IntEnum09.class);
	}

	/**
	 * Protected in a final class, so only code in app.enums can call it.
	 */
	protected IntEnum09(){}

	private IntEnum09(int flags) {
		super(flags);
	}
}
