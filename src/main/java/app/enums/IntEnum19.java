/*
 * Builds eight IntEnum19 constants valued 0 through 7, then registers the class with BitFlags
 * after every one exists.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum19 extends BitFlags<IntEnum19> {

	public static final IntEnum19 ZERO = new IntEnum19(0);
	public static final IntEnum19 ONE = new IntEnum19(1);
	public static final IntEnum19 TWO = new IntEnum19(2);
	public static final IntEnum19 THREE = new IntEnum19(3);
	public static final IntEnum19 FOUR = new IntEnum19(4);
	public static final IntEnum19 FIVE = new IntEnum19(5);
	public static final IntEnum19 SIX = new IntEnum19(6);
	public static final IntEnum19 SEVEN = new IntEnum19(7);

	static {
		BitFlags.initNames(IntEnum19.class);
	}

	/**
	 * Public, unlike the private valued constructor, so outside code can create instances but
	 * cannot pick their value.
	 */
	public IntEnum19(){}

	private IntEnum19(int flags) {
		super(flags);
	}
}
