/*
 * Declares twenty-four IntEnum13 constants whose values run from ZERO at 0 to TWENTY_THREE at 23,
 * each one more than the last, and registers the class with BitFlags after every one is assigned.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum13 extends BitFlags<IntEnum13> {

	/**
	 * A new constant added below TWENTY_THREE but above the static block is still assigned before
	 * initNames runs; one placed after the block would not be.
	 */
	public static final IntEnum13 ZERO = new IntEnum13(0);
	public static final IntEnum13 ONE = new IntEnum13(1);
	public static final IntEnum13 TWO = new IntEnum13(2);
	public static final IntEnum13 THREE = new IntEnum13(3);
	public static final IntEnum13 FOUR = new IntEnum13(4);
	public static final IntEnum13 FIVE = new IntEnum13(5);
	public static final IntEnum13 SIX = new IntEnum13(6);
	public static final IntEnum13 SEVEN = new IntEnum13(7);
	public static final IntEnum13 EIGHT = new IntEnum13(8);
	public static final IntEnum13 NINE = new IntEnum13(9);
	public static final IntEnum13 TEN = new IntEnum13(10);
	public static final IntEnum13 ELEVEN = new IntEnum13(11);
	public static final IntEnum13 TWELVE = new IntEnum13(12);
	public static final IntEnum13 THIRTEEN = new IntEnum13(13);
	public static final IntEnum13 FOURTEEN = new IntEnum13(14);
	public static final IntEnum13 FIFTEEN = new IntEnum13(15);
	public static final IntEnum13 SIXTEEN = new IntEnum13(16);
	public static final IntEnum13 SEVENTEEN = new IntEnum13(17);
	public static final IntEnum13 EIGHTEEN = new IntEnum13(18);
	public static final IntEnum13 NINETEEN = new IntEnum13(19);
	public static final IntEnum13 TWENTY = new IntEnum13(20);
	public static final IntEnum13 TWENTY_ONE = new IntEnum13(21);
	public static final IntEnum13 TWENTY_TWO = new IntEnum13(22);
	public static final IntEnum13 TWENTY_THREE = new IntEnum13(23);

	static {
		BitFlags.initNames(IntEnum13.class);
	}

	/**
	 * Public, so any caller can make an instance whose value comes from BitFlags's no-argument
	 * constructor rather than from this list.
	 */
	public IntEnum13(){}

	private IntEnum13(int flags) {
		super(flags);
	}
}
