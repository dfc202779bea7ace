/*
 * Three IntEnum22 constants valued 0, 1 and 2 are set before the static block passes the class to
 * BitFlags.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum22 extends BitFlags<IntEnum22> {

	public static final IntEnum22 ZERO = new IntEnum22(0);
	public static final IntEnum22 ONE = new IntEnum22(1);
	public static final IntEnum22 TWO = new IntEnum22(2);

	static {
		BitFlags.initNames(IntEnum22.class);
	}

	protected IntEnum22(){}

	private IntEnum22(int flags) {
		super(flags);
	}
}
