/*
 * Declares nine IntEnum02 constants whose values run from 0 through 8, then hands the class to
 * BitFlags.initNames after all of them are built.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum02 extends BitFlags<IntEnum02> {

	public static final IntEnum02 ZERO = new IntEnum02(0);
	public static final IntEnum02 ONE = new IntEnum02(1);
	public static final IntEnum02 TWO = new IntEnum02(2);
	public static final IntEnum02 THREE = new IntEnum02(3);
	public static final IntEnum02 FOUR = new IntEnum02(4);
	public static final IntEnum02 FIVE = new IntEnum02(5);
	public static final IntEnum02 SIX = new IntEnum02(6);
	public static final IntEnum02 SEVEN = new IntEnum02(7);
	public static final IntEnum02 EIGHT = new IntEnum02(8);

	static {
		// Java runs static initializers in textual order, so this call comes after every constant
		// above is assigned.
		BitFlags.initNames(IntEnum02.class);
	}

	protected IntEnum02(){}

	private IntEnum02(int flags) {
		super(flags);
	}
}
