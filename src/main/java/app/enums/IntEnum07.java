/*
 * Three IntEnum07 constants, valued 0, 1 and 2, are built first; the static block then registers
 * the class with BitFlags.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum07 extends BitFlags<IntEnum07> {

	public static final IntEnum07 ZERO = new IntEnum07(0);
	public static final IntEnum07 ONE = new IntEnum07(1);
	public static final IntEnum07 TWO = new IntEnum07(2);

	static {
		BitFlags.initNames(IntEnum07.class);
	}

	protected IntEnum07(){}

	private IntEnum07(int flags) {
		super(flags);
	}
}
