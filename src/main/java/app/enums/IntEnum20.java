/*
 * Declares eight IntEnum20 constants, ZERO at 0 up to SEVEN at 7, and registers the class with
 * BitFlags once all are assigned.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum20 extends BitFlags<IntEnum20> {

	public static final IntEnum20 ZERO = new IntEnum20(0);
	public static final IntEnum20 ONE = new IntEnum20(1);
	public static final IntEnum20 TWO = new IntEnum20(2);
	public static final IntEnum20 THREE = new IntEnum20(3);
	public static final IntEnum20 FOUR = new IntEnum20(4);
	public static final IntEnum20 FIVE = new IntEnum20(5);
	public static final IntEnum20 SIX = new IntEnum20(6);
	public static final IntEnum20 SEVEN = new IntEnum20(7);

	static {
		BitFlags.initNames(IntEnum20.class);
	}

	public IntEnum20(){}

	/**
	 * Used only by the constants; for example, SEVEN passes 7 up to BitFlags.
	 */
	private IntEnum20(int flags) {
		super(flags);
	}
}
