/*
 * Two IntEnum12 constants, 0 and 1, are built before BitFlags.initNames receives the class.
 */
package app.enums;

import app.copy.BitFlags;

@SuppressWarnings("serial")
public final class IntEnum12 extends BitFlags<IntEnum12> {

	public static final IntEnum12 ZERO = new IntEnum12(0);
	public static final IntEnum12 ONE = new IntEnum12(1);

	static {
		BitFlags.initNames(IntEnum12.class);
	}

	protected IntEnum12(){}

	private IntEnum12(int flags) {
		super(flags);
	}
}
